/*
 * Holds a result, a describe string and a list of records whose name, content, price and picture
 * values are all strings.
 */
package com.velsalio.korean.bean;

import java.util.List;

public class GetWeddingDataBean implements BaseBean {
	private static final long serialVersionUID = 1L;
	private String result;

	private String describe;

	/**
	 * Stored by reference and null until set; an empty list and an unset one read back
	 * differently, as empty versus null.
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

	/**
	 * Has no bigid field, unlike the record in GetWeddingClassDataBean, though the two share id,
	 * price and headpic.
	 */
	public static class ListEntity {
		private String id;

		private String bigcomboname;

		private String bigcombocontent;

		/**
		 * Kept as text, so numeric use needs a parse that can fail on empty or malformed values.
		 */
		private String price;

		private String headpic;

		public void setId(String id) {
			this.id = id;
		}

		public void setBigcomboname(String bigcomboname) {
			this.bigcomboname = bigcomboname;
		}

		public void setBigcombocontent(String bigcombocontent) {
			this.bigcombocontent = bigcombocontent;
		}

		public void setPrice(String price) {
			this.price = price;
		}

		public void setHeadpic(String headpic) {
			this.headpic = headpic;
		}

		public String getId() {
			return this.id;
		}

		public String getBigcomboname() {
			return this.bigcomboname;
		}

		public String getBigcombocontent() {
			return this.bigcombocontent;
		}

		public String getPrice() {
			return this.price;
		}

		public String getHeadpic() {
			return this.headpic;
		}
	}
}
