/*
 * Holds a result, a describe string and a list of package records whose values are all strings,
 * returned as set.
 */
package com.velsalio.korean.bean;

import java.util.List;

public class GetWeddingClassDataBean implements BaseBean {
	private static final long serialVersionUID = 1L;
	private String result;

	private String describe;

	/**
	 * Null until setList runs; the list is stored by reference, not copied.
	 */
	private List<ListEntity> list;

	public void setResult(String result) {
		this.result = result;
	}

	public void setDescribe(String describe) {
		this.describe = describe;
	}

	public void setList(List<ListEntity> list) {
		this.list = list;
	}

	public String getResult() {
		return this.result;
	}

	public String getDescribe() {
		return this.describe;
	}

	public List<ListEntity> getList() {
		return this.list;
	}

	public static class ListEntity {
		private String id;

		private String comboname;

		private String content;

		/**
		 * Price is text, so sums or comparisons need parsing first, and a null or malformed price
		 * has to be handled by the caller.
		 */
		private String price;

		private String headpic;

		/**
		 * bigid is a plain string with no lookup or check against any other record.
		 */
		private String bigid;

		public void setId(String id) {
			this.id = id;
		}

		public void setComboname(String comboname) {
			this.comboname = comboname;
		}

		public void setContent(String content) {
			this.content = content;
		}

		public void setPrice(String price) {
			this.price = price;
		}

		public void setHeadpic(String headpic) {
			this.headpic = headpic;
		}

		public void setBigid(String bigid) {
			this.bigid = bigid;
		}

		public String getId() {
			return this.id;
		}

		public String getComboname() {
			return this.comboname;
		}

		public String getContent() {
			return this.content;
		}

		public String getPrice() {
			return this.price;
		}

		public String getHeadpic() {
			return this.headpic;
		}

		public String getBigid() {
			return this.bigid;
		}
	}
}
