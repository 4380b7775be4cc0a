package com.adobe.livecycle.content.model.annotation.descriptor;

/**
 * Holds the application id and the model name under APP_ID and MODEL_NAME. Both getters return
 * null when unset.
 */
public class ModelAnnotationDescriptor extends AbstractAnnotationDescriptor {

	private static final long serialVersionUID = -1388486976279235200L;
	public static final String APP_ID = "applicationId";
	public static final String MODEL_NAME = "modelName";
	
	/**
	 * Default constructor for Model Annotation Class.
	 * Sets the annotation type as Model.
	 */
	public ModelAnnotationDescriptor() {
		super(MODEL);
	}
	
	/**
	 * Gets the Application ID.
	 * @return Application ID
	 */
	public String getApplicationId() {
		return (String) getElements().get(APP_ID);		
	}
	
	/**
	 * Sets the Application ID
	 * @param appId Application id
	 */
	public void setApplicationId(String appId) {
		getElements().put(APP_ID, appId);
	}
	
	/**
	 * Gets the Model Name.
	 * @return Model Name
	 */
	public String getModelName() {
		return (String) getElements().get(MODEL_NAME);
	}
	
	/**
	 * Sets the Model Name
	 * @param modelName Model name
	 */
	public void setModelName(String modelName) {
		getElements().put(MODEL_NAME, modelName);
	}
}
