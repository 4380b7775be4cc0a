/*
 * Gathers what is returned for one task item: a form, an error document and a fill document held
 * as DocumentReference values, a raw map, the list of user actions, reader submit settings, a
 * document-form flag and two strings. Every field starts null or false and is set through its own
 * setter.
 */
package com.adobe.livecycle.processmanagement.client.tasks;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class TaskItemResult implements Serializable {
	private static final long serialVersionUID = 1L;

	private DocumentReference _form;
	@SuppressWarnings("rawtypes")
	private Map _map;
	
	private DocumentReference _errorDoc;
	private DocumentReference _swfFillDoc;
	
	private String _trcVarName;
	// A List<UserActionProperty>.  
	private List<UserActionProperty> _userActions;
	private ReaderSubmit _readerSubmit;
	/**
	 * Starts false after the default constructor until setDocumentForm is called.
	 */
	private boolean _documentForm;
	private String _taskContainerId;

	public TaskItemResult(){
		//default constructor
	}

	public DocumentReference getForm() {
		return _form;
	}

	public void setForm(DocumentReference form) {
		this._form = form;
	}

	public DocumentReference getErrorDoc() {
		return _errorDoc;
	}

	public void setErrorDoc(DocumentReference errorDoc) {
		this._errorDoc = errorDoc;
	}
	
	public DocumentReference getSwfFillDoc() {
		return _swfFillDoc;
	}

	public void setSwfFillDoc(DocumentReference swfFillDoc) {
		this._swfFillDoc = swfFillDoc;
	}

	@SuppressWarnings("rawtypes")
	public Map getMap() {
		return _map;
	}

	@SuppressWarnings("rawtypes")
	public void setMap(Map map) {
		this._map = map;
	}

	public List<UserActionProperty> getUserActions() {
		return _userActions;
	}

	/**
	 * Stores the list as given; it can be null, in which case getUserActions returns null.
	 */
	public void setUserActions(List<UserActionProperty> actions) {
		this._userActions = actions;
	}

	public ReaderSubmit getReaderSubmit() {
		return _readerSubmit;
	}

	public void setReaderSubmit(ReaderSubmit readerSubmit) {
		this._readerSubmit = readerSubmit;
	}

	public boolean getDocumentForm() {
		return _documentForm;
	}

	public void setDocumentForm(boolean documentForm) {
		this._documentForm = documentForm;
	}

	public String getTrcVariableName() {
		return _trcVarName;
	}

	public void setTrcVariableName(String trcVarName) {
		this._trcVarName = trcVarName;
	}
	
	public String getTaskContainerId() {
		return _taskContainerId;
	}

	public void setTaskContainerId(String taskContainerId) {
		this._taskContainerId = taskContainerId;
	}
}
