/*
 * A Serializable holder for a column's id and name plus a checked flag, all read and written
 * through plain accessors.
 */
package com.dalrolio.tools;

import java.io.Serializable;

public class TongzhiColumnJson implements Serializable{

	private String ColumnId;
	private String ColumnName;
	/**
	 * Defaults to false until setIschecked is called.
	 */
	private boolean ischecked;

	public String getColumnId() {
		return ColumnId;
	}
	public void setColumnId(String columnId) {
		ColumnId = columnId;
	}
	public String getColumnName() {
		return ColumnName;
	}
	public void setColumnName(String columnName) {
		ColumnName = columnName;
	}
	public boolean ischecked() {
		return ischecked;
	}
	public void setIschecked(boolean ischecked) {
		this.ischecked = ischecked;
	}

}
