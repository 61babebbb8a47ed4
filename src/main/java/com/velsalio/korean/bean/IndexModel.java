/*
 * Public name and topc fields; the constructor sets only name, leaving topc null.
 */
package com.velsalio.korean.bean;

public class IndexModel {
	public String name;

	public String topc;

	public IndexModel(String name) {
		super();
		this.name = name;
	}
}
