/*
 * Holds one detailed record under mark and a list of service records under mark2, beside the usual
 * result and describe strings. Both nested types keep every value as a string and add no checks,
 * so parsing and null handling fall to callers. mark and mark2 are set independently, so either
 * can be null while the other is filled.
 */
package com.velsalio.korean.bean;

import java.util.List;

public class GetWeddingDetailDataBean implements BaseBean {
	private static final long serialVersionUID = 1L;

	private String result;

	/**
	 * A single object, not a list; null until setMark runs.
	 */
	private MarkEntity mark;

	private String describe;

	/**
	 * A list of service records, held by reference without copying.
	 */
	private List<Mark2Entity> mark2;

	public void setResult(String result) {
		this.result = result;
	}

	public void setMark(MarkEntity mark) {
		this.mark = mark;
	}

	public void setDescribe(String describe) {
		this.describe = describe;
	}

	public void setMark2(List<Mark2Entity> mark2) {
		this.mark2 = mark2;
	}

	public String getResult() {
		return this.result;
	}

	public MarkEntity getMark() {
		return this.mark;
	}

	public String getDescribe() {
		return this.describe;
	}

	public List<Mark2Entity> getMark2() {
		return this.mark2;
	}

	/**
	 * Has the values of GetWeddingClassDataBean.ListEntity plus changepics and flag, but is a
	 * separate type, so one cannot be passed where the other is expected.
	 */
	public static class MarkEntity {
		private String id;

		private String comboname;

		private String content;

		private String price;

		private String bigid;

		private String headpic;

		private String changepics;

		/**
		 * flag is text, so comparisons against status values must be string comparisons.
		 */
		private String flag;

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

		public void setChangepics(String changepics) {
			this.changepics = changepics;
		}

		public void setFlag(String flag) {
			this.flag = flag;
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

		public String getChangepics() {
			return this.changepics;
		}

		public String getFlag() {
			return this.flag;
		}

		public String getBigid() {
			return this.bigid;
		}
	}

	/**
	 * Service record; servertype is a string, and serverenglish has its accessors placed before
	 * the others with the same plain behaviour.
	 */
	public static class Mark2Entity {
		private String id;

		private String servername;

		private String description;

		private String headpic;

		private String servertype;

		private String serverenglish;

		public String getServerenglish() {
			return serverenglish;
		}

		public void setServerenglish(String serverenglish) {
			this.serverenglish = serverenglish;
		}

		public void setId(String id) {
			this.id = id;
		}

		public void setServername(String servername) {
			this.servername = servername;
		}

		public void setDescription(String description) {
			this.description = description;
		}

		public void setHeadpic(String headpic) {
			this.headpic = headpic;
		}

		public void setServertype(String servertype) {
			this.servertype = servertype;
		}

		public String getId() {
			return this.id;
		}

		public String getServername() {
			return this.servername;
		}

		public String getDescription() {
			return this.description;
		}

		public String getHeadpic() {
			return this.headpic;
		}

		public String getServertype() {
			return this.servertype;
		}
	}
}
