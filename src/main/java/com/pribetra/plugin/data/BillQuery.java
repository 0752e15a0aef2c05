/*
 * Holds one page of bill query results as a mutable bean that callers fill through the setters for
 * title, context flags, items, count, page number and token. Only the context has a public getter;
 * the other values are read back solely through private getters.
 */
package com.pribetra.plugin.data;

import java.util.List;

public final class BillQuery {

	private StatusFlags context;
	private int count;
	private int pageNo;
	private List items;
	private String token;
	private String title;

	private List getItems() {
		return items;
	}

	private int getCount() {
		return count;
	}

	private int getPageNo() {
		return pageNo;
	}

	private String getToken() {
		return token;
	}

	private String getTitle() {
		return title;
	}

	public final void setTitle(String title) {
		this.title = title;
	}

	public final void setContext(StatusFlags context) {
		this.context = context;
	}

	public final void setItems(List items) {
		this.items = items;
	}

	public final StatusFlags getContext() {
		return context;
	}

	public final void setCount(int count) {
		this.count = count;
	}

	public final void setPageNo(int pageNo) {
		this.pageNo = pageNo;
	}

	public final void setToken(String token) {
		this.token = token;
	}
}
