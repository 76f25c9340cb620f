package com.selvavel.rest.representation;

/**
 * One page of a collection, with the links to the pages beside it; a link is absent where there
 * is no such page.
 */
public class BaseCollectionRepresentation extends BaseResourceRepresentation {

	private String next;
	private String prev;

	public String getNext() {
		return next;
	}

	public void setNext(String next) {
		this.next = next;
	}

	public String getPrev() {
		return prev;
	}

	public void setPrev(String prev) {
		this.prev = prev;
	}
}
