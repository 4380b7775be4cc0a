/*
 * Renders a string property as a read-only drop-down whose entries are the constants of the
 * property's type, loaded through registry class loaders. initialize builds three parallel arrays
 * once: display names, logical names and the constant objects. renderComponent copies the display
 * names into the combo and preselects the entry for the current value. Selecting an entry maps its
 * display name back to a logical name and stores that string as the property value. An optional
 * null entry, turned on by the allowNullValue parameter, sits first in all three arrays.
 */
package com.adobe.idp.dsc.propertyeditor.system;

import com.adobe.idp.Context;
import com.adobe.idp.dsc.clientsdk.ServiceClientFactory;
import com.adobe.idp.dsc.propertyeditor.PropertyEditorMode;
import com.adobe.idp.dsc.propertyeditor.eclipse.EclipseUIComponent;
import com.adobe.idp.dsc.propertyeditor.impl.AbstractUIComponent;
import com.adobe.idp.dsc.registry.RegistryException;
import com.adobe.idp.dsc.registry.datatype.client.DataTypeRegistryClient;
import com.adobe.idp.dsc.registry.infomodel.ServiceConfiguration;
import com.adobe.idp.dsc.registry.service.client.ServiceRegistryClient;
import com.adobe.idp.dsc.util.TextUtil;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;

public class EnumEclipseComponent extends AbstractUIComponent implements EclipseUIComponent  {
	
	/**
	 * Read with Boolean.parseBoolean, so only "true" in any letter case turns on the null entry; a
	 * missing parameter leaves it off.
	 */
	private static final String ALLOW_NULL_VALUE_PARAMETER = "allowNullValue";
	private Combo m_control;
	private Class m_enumClz;
	/**
	 * Index i of m_displayableChoices, m_logicalValues and m_enumObjs describes the same constant;
	 * all three stay empty until initialize completes.
	 */
	private String[] m_displayableChoices = new String[0];
	private String[] m_logicalValues = new String[0];
	private Object[] m_enumObjs = new Object[0];
	private String enumClassString = null;
	private boolean m_allowNullValue;

	public void renderComponent(Composite aContainer) {
		Composite _container = aContainer;
		m_control = new Combo(_container,SWT.LEFT | SWT.BORDER | SWT.READ_ONLY);
		if(getPropertyContext().getPropertyEditorMode() != PropertyEditorMode.EDIT) {
			m_control.setEnabled(false);
		}
		// Must be read before initialize, which adds the null entry only when this flag is set.
		m_allowNullValue = Boolean.parseBoolean(getPropertyContext().getParameter(ALLOW_NULL_VALUE_PARAMETER));
		initialize();
		String[] displayChoices = getDisplayableEnumChoices();
		String _propertyValue = (String) getPropertyContext().getCurrentProperty().getValue();
		for(int i=0; i < displayChoices.length; i++) {
			m_control.add(displayChoices[i]);
		}
		// A null value with no null entry leaves the combo blank. Any other value must appear in
		// m_logicalValues, or getDisplayableEnumChoice throws IllegalArgumentException and
		// rendering stops.
		if(_propertyValue != null || m_allowNullValue) {
			m_control.setText( getDisplayableEnumChoice(_propertyValue));
		}
		GridData gridData = new GridData(GridData.FILL_BOTH);
		m_control.setLayoutData(gridData);
		
		m_control.addSelectionListener(new SelectionListener() {
			public void widgetSelected(SelectionEvent aEvent) {
				updateValue();
			}
			public void widgetDefaultSelected(SelectionEvent aEvent) {
				updateValue();
			}
			
			private void updateValue() {
				String curTextValue = m_control.getText();
				// The lookup goes by display name, so when two constants share a display name,
				// either selection stores the first one's logical name.
				String newVal = getLogicalNameFromDisplayName(curTextValue);
				getPropertyContext().getCurrentProperty().setValue(newVal);
			}
			
		});
	}

	/**
	 * The names of the enum choices we advertise
	 * to the world
	 */
	private String[] getDisplayableEnumChoices() {
		return m_displayableChoices;
	}

	/**
	 * Compares through TextUtil.equals; when null is allowed, a null property value is looked up
	 * here too, against the null logical name that initialize puts first.
	 */
	private String getDisplayableEnumChoice( String logicalEnumName ) {
		for( int i = 0; i < m_logicalValues.length; i++ ) {
			if( TextUtil.equals(logicalEnumName, m_logicalValues[i], false) ) {
				return m_displayableChoices[i];
			}
		}
		throw new IllegalArgumentException( logicalEnumName );
	}

	private String getLogicalNameFromDisplayName(String displayName) {
		for( int i = 0; i < m_logicalValues.length; i++ ) {
			// Display names are compared with equals and the first match wins; an unknown name
			// throws IllegalArgumentException.
			if( m_displayableChoices[i].equals( displayName ) ) {
				return m_logicalValues[i];
			}
		}
		throw new IllegalArgumentException( displayName);
	}

	/**
	 * Gets the labels for the combobox by examining the
	 * type of the property
	 */
	private void initialize() {
		// A non-null class marks initialization as done, so later calls keep the arrays already
		// built.
		if (m_enumClz != null) {
			return;
		}
		// Assigned before anything can fail, so a failed or aborted load is never retried; if
		// loading stops early the class stays Enum.class and the combo gets no entries.
		m_enumClz = Enum.class; // default to something. this will eliminate nulls below...
		Exception trouble = null;
		try {
			// enumClassString must be set before fetchClassLoader runs, because its data-type
			// branch loads by this name.
			enumClassString = getPropertyContext().getCurrentProperty().getType();
			ServiceClientFactory scf = getPropertyContext().getServiceClientFactory();
			if (scf == null) {
				scf = ServiceClientFactory.createInstance();
			}
			ServiceConfiguration sc = getPropertyContext().getServiceConfiguration();
			
			// The loader built for the service configuration is tried first; a null loader ends
			// initialization with no choices.
			ClassLoader theCl = fetchClassLoader(scf, sc); 
			if (theCl == null) {
				return;
			}
			try {
				m_enumClz = theCl.loadClass(enumClassString);
			}
			catch (ClassNotFoundException cnfe) {
				// When the service loader lacks the class, the data-type registry loader found by
				// type name is tried instead.
				ClassLoader _theCl = fetchClassLoader(scf, null); 
				m_enumClz = _theCl.loadClass(enumClassString);
			}
			List displayNames = new ArrayList();
			List logicalNames = new ArrayList();
			List enumObjects = new ArrayList();
			
			if (m_allowNullValue) {
				String nullDisplayValue = null;
				try {
					// The type's static getDisplayName supplies the null entry's label; a missing
					// method gives "", and a null result also becomes "".
					nullDisplayValue = getDisplayName(m_enumClz, null, "");
				} catch (InvocationTargetException e) {
					e.printStackTrace();
				}
				displayNames.add(nullDisplayValue==null ? "" : nullDisplayValue);
		        logicalNames.add(null);
		        enumObjects.add(null);
			}
			
			if (m_enumClz.isEnum()) {
				m_enumObjs = m_enumClz.getEnumConstants();
			    if (m_enumObjs != null) {
			        for (int i = 0; i < m_enumObjs.length; i++) {
			            Enum enumObj = (Enum) m_enumObjs[i];
			            // Example: a constant declared RED whose toString is "Red" stores the
			            // logical name "RED" and shows "Red", unless getDisplayName returns
			            // another label.
			            logicalNames.add(enumObj.name());
			            // default to the toString version...
			            String thisConstantName = enumObj.toString();
			            try {
				            thisConstantName = getDisplayName(m_enumClz, enumObj, enumObj.toString());
		                } catch (InvocationTargetException ite) {
		                    ite.printStackTrace();
		                }
			            displayNames.add(thisConstantName);
			            enumObjects.add(m_enumObjs[i]);
			        }
			    }
			}
			// handle the types who are not tru Enums but who hold enum values
			else {
				// For non-enum types the choices are public static fields declared on the type
				// itself whose values are instances of it. getFields also lists inherited public
				// fields, which the declaring-class check excludes.
				Field[] allFields = m_enumClz.getFields();
				int publicStaticModifiers = Modifier.PUBLIC | Modifier.STATIC;
				for( int i = 0; i < allFields.length; i++ ) {
					Field thisField = allFields[i];
					if((thisField.getModifiers() & publicStaticModifiers) 
					                 == publicStaticModifiers) {
						if(thisField.getDeclaringClass() == m_enumClz) {
							// could be one of our types
							Object obj = thisField.get(null);
							if(obj != null && m_enumClz.isAssignableFrom(obj.getClass()) ) {
								// yup - it's one of ours!
								String thisConstantName;
								try {
									Method dispNameMethod = m_enumClz.getMethod( "getDisplayName", 
									                          new Class[] {m_enumClz} );
									thisConstantName = (String)dispNameMethod.invoke( null, new Object[] {obj});
				                } catch (NoSuchMethodException nsme) {
				                	thisConstantName = obj.toString();
				                } catch (InvocationTargetException e) {
		                            e.printStackTrace();
		                            thisConstantName = obj.toString();
		                        }
								displayNames.add(thisConstantName);
								// Here the logical name is the value's toString, not the field
								// name, so the stored property value is whatever toString returns.
								logicalNames.add( obj.toString() );
							    enumObjects.add(obj);
							}
						}
					}
				}
			}
			// now store it in more useful data structures
			m_displayableChoices = (String[]) displayNames.
			    toArray(new String[displayNames.size()]);
			m_logicalValues = (String[]) logicalNames.
			    toArray(new String[logicalNames.size()]);
			// Replaces the constants array with the aligned list, including the leading null slot
			// when there is one.
			m_enumObjs = enumObjects.toArray((new Object[enumObjects.size()]));
		}
		catch (IllegalArgumentException e) {
		    trouble = e;
		} catch (IllegalAccessException e) {
		    trouble = e;
		} catch (ClassNotFoundException e) {
			trouble = e;
		} catch (RegistryException e) {
			trouble = e;
		}
		// Only the four caught exception types are rethrown as IllegalStateException with the
		// cause attached; other runtime exceptions pass through unchanged.
		if (trouble != null) {
			IllegalStateException ise = new IllegalStateException();
			ise.initCause(trouble);
			throw ise;
		}
	}
	
	/**
	 * Shared by all instances: the registry client is reused until a factory whose context is a
	 * different object, compared by identity, asks for a loader.
	 */
	private static ServiceRegistryClient src_ = null;
	private static Context ctx_ = null;
	
	/**
	 * With a service configuration the loader comes from the service registry; without one it
	 * comes from a new data-type registry client keyed by enumClassString. Both calls pass this
	 * class's own class loader.
	 */
	private ClassLoader fetchClassLoader(ServiceClientFactory scf, ServiceConfiguration sc) throws RegistryException {
		if (sc != null) {
			if (src_ == null || ctx_ != scf.getContext()) {
				ctx_ = scf.getContext();
				src_ = new ServiceRegistryClient(scf);
			}
			return src_.getClientClassLoader(getClass().getClassLoader(), sc);
		}
		else {
			DataTypeRegistryClient _dtc = new DataTypeRegistryClient(scf);
			return _dtc.getClientClassLoader(getClass().getClassLoader(), enumClassString);
		}
	}
	
	/**
	 * Invokes a public getDisplayName(enumClazz) with a null target, so it must be static; a
	 * missing method yields notFoundValue.
	 */
	private String getDisplayName(Class enumClazz, Object obj,
            String notFoundValue) throws IllegalAccessException,
            InvocationTargetException {
		try {
			Method dispNameMethod = enumClazz.getMethod( "getDisplayName", new Class[] { enumClazz } );
			
			return (String)   dispNameMethod.invoke( null, new Object[] {obj} );
        } catch (NoSuchMethodException e) {	
        	e.printStackTrace();
	        return notFoundValue;
        }
    } // getDisplayName

}
