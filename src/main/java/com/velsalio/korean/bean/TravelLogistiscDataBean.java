/*
 * Holds a result string and a list of daily entries, each with its own nested list of activity
 * records. Entries and activities are linked only by the id values they carry; nothing here checks
 * that an activity's agendaid matches the entry that holds it.
 */
package com.velsalio.korean.bean;

import java.util.List;

/**
 * <b>/travellog</b> <br>
 * <fieldset>
 * <legend>数据</legend> <br>
 * result 字符串类型<br>
 * agendas JsonArray 行程列表<br>
 * Agendas<br>
 * 　　id：运单id<br>
 * 　　orderid：运单号<br>
 * 　　place：地点<br>
 * 　　dayorder：天数<br>
 * 　　type：行程类型，0-无活动，1-有活动<br>
 * 　　activities：JsonArray 活动列表<br>
 * Activities<br>
 * 　　content：活动内容<br>
 * 　　id：活动ID<br>
 * 　　title：活动标题<br>
 * 　　agendaid：运单ID<br>
 * </fieldset>
 */
public class TravelLogistiscDataBean implements BaseBean {

	private static final long serialVersionUID = 1L;

	private String result;

	/**
	 * Null until setAgendas runs and stored by reference; each entry's activities list is likewise
	 * null until set, so two levels of null checks are needed.
	 */
	private List<AgendasEntity> agendas;

	public void setResult(String result) {
		this.result = result;
	}

	public void setAgendas(List<AgendasEntity> agendas) {
		this.agendas = agendas;
	}

	public String getResult() {
		return this.result;
	}

	public List<AgendasEntity> getAgendas() {
		return this.agendas;
	}

	public static class AgendasEntity {
		private String id;

		/**
		 * dayorder is a string, so sorting entries by it as text would place "10" before "2";
		 * parse it first for numeric order.
		 */
		private String dayorder;

		private String place;

		/**
		 * Unlike the string fields around it, an int, so an unset type reads back as 0 rather than
		 * null.
		 */
		private int type;

		private String orderid;

		private List<ActivitiesEntity> activities;

		public void setId(String id) {
			this.id = id;
		}

		public void setDayorder(String dayorder) {
			this.dayorder = dayorder;
		}

		public void setPlace(String place) {
			this.place = place;
		}

		public void setType(int type) {
			this.type = type;
		}

		public void setOrderid(String orderid) {
			this.orderid = orderid;
		}

		public void setActivities(List<ActivitiesEntity> activities) {
			this.activities = activities;
		}

		public String getId() {
			return this.id;
		}

		public String getDayorder() {
			return this.dayorder;
		}

		public String getPlace() {
			return this.place;
		}

		public int getType() {
			return this.type;
		}

		public String getOrderid() {
			return this.orderid;
		}

		public List<ActivitiesEntity> getActivities() {
			return this.activities;
		}

		/**
		 * Nested two levels deep, static so it needs no enclosing entry instance.
		 */
		public static class ActivitiesEntity {

			private String id;

			private String title;

			private String content;

			private String agendaid;

			public void setId(String id) {
				this.id = id;
			}

			public void setTitle(String title) {
				this.title = title;
			}

			public void setContent(String content) {
				this.content = content;
			}

			public void setAgendaid(String agendaid) {
				this.agendaid = agendaid;
			}

			public String getId() {
				return this.id;
			}

			public String getTitle() {
				return this.title;
			}

			public String getContent() {
				return this.content;
			}

			public String getAgendaid() {
				return this.agendaid;
			}
		}
	}
}
