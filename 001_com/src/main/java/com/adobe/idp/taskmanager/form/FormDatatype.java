package com.adobe.idp.taskmanager.form;

import com.adobe.idp.Document;
import com.adobe.idp.workflow.dsc.type.ServiceCall;
import com.adobe.livecycle.SinceLC;

import java.io.Serializable;

/**
 * Represents the type definition for a form variable at design time. A type
 * definition provides a templatelike definition of how to render and submit the
 * variable instantiations which are associated with the type at runtime.
 *
 * HUMANTASK_INTERNAL
 */
public interface FormDatatype extends Serializable
{
    /**
     * Returns the unique name for this data type.
     *
     * @return unique name , cannot return null.
     */
    public String getName();

    /**
     * Returns the description for the type.
     *
     * @return  may return null.
     */
    public String getDescription();

    /**
     * Returns the <code>ServiceCall</code> instance which must be used by the
     * form rendering middleware at runtime.
     *
     * @return the <code>ServiceCall</code> instance.
     */
    public ServiceCall getRenderServiceCall();

    /**
     * Returns the <code>ServiceCall</code> instance which must be used by the
     * form submit middleware at runtime.
     *
     * @return the <code>ServiceCall</code> instance.
     */
    public ServiceCall getSubmitServiceCall();

    /**
     * Returns XML data of the corresponding constant instance
     *
     * @return XML data
     *
     * HUMANTASK_INTERNAL
     */
    public byte[] getData();

    /**
     * Returns the data document of the constant definition for the form
     * variable. The constant instance shall be initialized from the XML Schema
     * defined for the variable.
     *
     * @return constant instance DO.
     */
    public Document getDataAsDocument();

    /**
     * Set the data for the constant instance.
     *
     * @param data XML binary.
     *
     * HUMANTASK_INTERNAL
     */
    public void setData(byte[] data);

    /**
     * Sets a flag to indicate whether the form variable must be rendered
     * only once, while instantiating one or more variables of fully qualified
     * schema element
     *
     * @param renderOnce true if the form variable must be rendered only once.
     */
    public void setRenderOnce(boolean renderOnce);

    /**
     * Returns a flag to indicate whether the form variable must be rendered.
     *
     * @return true if the form variable must be rendered.
     */
    public boolean renderRequired();

    /**
     * set the data which will be used to instantiate the constantdocument
     *
     */
    public void useDataFromSchema();

    /**
     * Set the ServiceCallFactory which can be use for rendering the variable
     * during userform generation
     *
     * @param renderServiceCall
     *            Service call factory.
     */
    public void setRenderServiceCall(ServiceCall renderServiceCall);

    /**
     * Set the ServiceCallFactory which can be used for the variable
     * during form submission
     *
     * @param submitServiceCall
     *            Service call factory.
     */
    public void setSubmitServiceCall(ServiceCall submitServiceCall);

    /**
     * Returns the variable type id for the data type. The variable type could
     * be
     * <ul>
     * <li>XML schema
     * </ul>
     * @return the variable type id.
     */
    @SinceLC("8.2.1")
    public String getVariableTypeId();

    /**
     * Returns the qualified name for the data type. If the variable type is
     * XML schema, this would be the fully qualified schema element name. The
     * qualified name is a unique identifier for the data type amongst the data
     * types for the particular variable type.
     *
     *
     * @return the qualified data type name, note this is not descriptive
     */
    @SinceLC("8.2.1")
    public String getDataTypeName();
}
