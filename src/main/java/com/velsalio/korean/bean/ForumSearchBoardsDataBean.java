/*
 * Holds a result, a describe string and a list of board records whose values are all strings, each
 * returned exactly as set.
 */
package com.velsalio.korean.bean;

import java.util.List;

/**
 * <b>/forumsearchboard</b> <br>
 * <fieldset>
 * <legend>数据</legend> <br>
 * result 字符串类型 <br>
 * describe 字符串类型 <br>
 * list JsonArray 资讯版面列表 <br>
 * List <br>
 * 　　createdate：创建时间 <br>
 * 　　id：资讯版面id <br>
 * 　　masterid：版主id <br>
 * 　　name：版面名称 <br>
 * 　　pic：版面图片地址 <br>
 * 　　type：话题分类，0-资讯话题，1-新手话题，2-川沪话题
 * </fieldset>
 */
public class ForumSearchBoardsDataBean implements BaseBean {

	private static final long serialVersionUID = 1L;

	private String result;

	private String describe;

	/**
	 * Held by reference without copying; null when the setter was never called, so callers check
	 * before iterating.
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
	 * Every value here, type included, is a string, so type checks compare text rather than ints,
	 * and an unset value reads back as null.
	 */
	public static class ListEntity {

		private String createdate;

		private String id;

		private String masterid;

		private String name;

		private String pic;

		private String type;

		/**
		 * Setters run in a different order from the field declarations; order does not matter,
		 * since each touches only its own field.
		 */
		public void setId(String id) {
			this.id = id;
		}

		public void setName(String name) {
			this.name = name;
		}

		public void setMasterid(String masterid) {
			this.masterid = masterid;
		}

		public void setPic(String pic) {
			this.pic = pic;
		}

		public void setType(String type) {
			this.type = type;
		}

		public void setCreatedate(String createdate) {
			this.createdate = createdate;
		}

		public String getId() {
			return this.id;
		}

		public String getName() {
			return this.name;
		}

		public String getMasterid() {
			return this.masterid;
		}

		public String getPic() {
			return this.pic;
		}

		public String getType() {
			return this.type;
		}

		public String getCreatedate() {
			return this.createdate;
		}
	}
}
