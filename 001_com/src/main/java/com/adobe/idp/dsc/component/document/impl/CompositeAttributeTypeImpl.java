/*
 * Binds an XML composite attribute element to Java objects. It exposes two optional child
 * elements, property-editor and default-value, plus attributes for name, title, property, filter
 * categories and a required flag. Each accessor takes the store's monitor and checks that the
 * object is still attached. It then finds, creates or removes the matching node in the XML store,
 * keeping no state of its own. Plain getters return Java values and x-getters return the typed XML
 * nodes. Setters create a missing node before writing, and the isSet and unset methods report or
 * drop a node. Only the required flag falls back to a schema default when absent.
 */
package com.adobe.idp.dsc.component.document.impl;

import com.adobe.idp.dsc.component.document.CompositeAttributeType;
import com.adobe.idp.dsc.component.document.PropertyEditorType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class CompositeAttributeTypeImpl extends XmlComplexContentImpl implements CompositeAttributeType
{

	public CompositeAttributeTypeImpl(SchemaType sType)
	{
		super(sType);
	}

	/**
	 * Child elements use the component document namespace, while the five attribute names below
	 * use the empty namespace, matching how unprefixed attributes appear in XML.
	 */
	private static final QName PROPERTYEDITOR = new QName("http://adobe.com/idp/dsc/component/document",
			"property-editor");

	private static final QName DEFAULTVALUE = new QName("http://adobe.com/idp/dsc/component/document", "default-value");

	private static final QName NAME = new QName("", "name");

	private static final QName TITLE = new QName("", "title");

	private static final QName PROPERTY = new QName("", "property");

	private static final QName FILTERCATEGORIES = new QName("", "filter-categories");

	private static final QName REQUIRED = new QName("", "required");

	public PropertyEditorType getPropertyEditor()
	{
		synchronized (monitor())
		{
			check_orphaned();
			PropertyEditorType target = null;
			// Only the first property-editor child, index 0, is read. When none exists the result
			// is null.
			target = (PropertyEditorType) get_store().find_element_user(PROPERTYEDITOR, 0);
			if (target == null)
			{
				return null;
			}
			return target;
		}
	}

	public boolean isSetPropertyEditor()
	{
		synchronized (monitor())
		{
			check_orphaned();
			// Presence is a count test, so a property-editor element with no content still counts
			// as set.
			return get_store().count_elements(PROPERTYEDITOR) != 0;
		}
	}

	public void setPropertyEditor(PropertyEditorType propertyEditor)
	{
		synchronized (monitor())
		{
			check_orphaned();
			PropertyEditorType target = null;
			target = (PropertyEditorType) get_store().find_element_user(PROPERTYEDITOR, 0);
			if (target == null)
			{
				// Adds the child only when none exists, so repeated calls rewrite the same element
				// instead of stacking new ones.
				target = (PropertyEditorType) get_store().add_element_user(PROPERTYEDITOR);
			}
			target.set(propertyEditor);
		}
	}

	public PropertyEditorType addNewPropertyEditor()
	{
		synchronized (monitor())
		{
			check_orphaned();
			PropertyEditorType target = null;
			// Appends a new empty child without looking for an existing one. If one is already
			// there, index 0 in the other methods still refers to the earlier child.
			target = (PropertyEditorType) get_store().add_element_user(PROPERTYEDITOR);
			return target;
		}
	}

	public void unsetPropertyEditor()
	{
		synchronized (monitor())
		{
			check_orphaned();
			// Removes only the first property-editor child.
			get_store().remove_element(PROPERTYEDITOR, 0);
		}
	}

	public String getDefaultValue()
	{
		synchronized (monitor())
		{
			check_orphaned();
			SimpleValue target = null;
			// The default value is element text, not an attribute, so it is looked up as child 0.
			// A missing element gives null.
			target = (SimpleValue) get_store().find_element_user(DEFAULTVALUE, 0);
			if (target == null)
			{
				return null;
			}
			return target.getStringValue();
		}
	}

	public XmlString xgetDefaultValue()
	{
		synchronized (monitor())
		{
			check_orphaned();
			XmlString target = null;
			target = (XmlString) get_store().find_element_user(DEFAULTVALUE, 0);
			return target;
		}
	}

	public boolean isSetDefaultValue()
	{
		synchronized (monitor())
		{
			check_orphaned();
			// Counts elements, so an empty default-value element is set even though
			// getDefaultValue then returns an empty string rather than null.
			return get_store().count_elements(DEFAULTVALUE) != 0;
		}
	}

	public void setDefaultValue(String defaultValue)
	{
		synchronized (monitor())
		{
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(DEFAULTVALUE, 0);
			if (target == null)
			{
				// Creates the element only when absent, keeping at most one default-value child
				// from this setter.
				target = (SimpleValue) get_store().add_element_user(DEFAULTVALUE);
			}
			target.setStringValue(defaultValue);
		}
	}

	public void xsetDefaultValue(XmlString defaultValue)
	{
		synchronized (monitor())
		{
			check_orphaned();
			XmlString target = null;
			target = (XmlString) get_store().find_element_user(DEFAULTVALUE, 0);
			if (target == null)
			{
				target = (XmlString) get_store().add_element_user(DEFAULTVALUE);
			}
			target.set(defaultValue);
		}
	}

	public void unsetDefaultValue()
	{
		synchronized (monitor())
		{
			check_orphaned();
			// Drops the element entirely, after which getDefaultValue returns null and
			// isSetDefaultValue returns false.
			get_store().remove_element(DEFAULTVALUE, 0);
		}
	}

	public String getName()
	{
		synchronized (monitor())
		{
			check_orphaned();
			SimpleValue target = null;
			// The name attribute has no isSet or unset method in this class. When absent, the
			// getter returns null and the x-getter returns null.
			target = (SimpleValue) get_store().find_attribute_user(NAME);
			if (target == null)
			{
				return null;
			}
			return target.getStringValue();
		}
	}

	public XmlString xgetName()
	{
		synchronized (monitor())
		{
			check_orphaned();
			XmlString target = null;
			target = (XmlString) get_store().find_attribute_user(NAME);
			return target;
		}
	}

	public void setName(String name)
	{
		synchronized (monitor())
		{
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_attribute_user(NAME);
			if (target == null)
			{
				// First write adds the attribute. Later writes replace its value in place, since
				// an element can carry each attribute only once.
				target = (SimpleValue) get_store().add_attribute_user(NAME);
			}
			target.setStringValue(name);
		}
	}

	public void xsetName(XmlString name)
	{
		synchronized (monitor())
		{
			check_orphaned();
			XmlString target = null;
			target = (XmlString) get_store().find_attribute_user(NAME);
			if (target == null)
			{
				target = (XmlString) get_store().add_attribute_user(NAME);
			}
			target.set(name);
		}
	}

	public String getTitle()
	{
		synchronized (monitor())
		{
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_attribute_user(TITLE);
			if (target == null)
			{
				return null;
			}
			return target.getStringValue();
		}
	}

	public XmlString xgetTitle()
	{
		synchronized (monitor())
		{
			check_orphaned();
			XmlString target = null;
			target = (XmlString) get_store().find_attribute_user(TITLE);
			return target;
		}
	}

	public boolean isSetTitle()
	{
		synchronized (monitor())
		{
			check_orphaned();
			// Attributes are tested by lookup rather than by count, because XML allows at most one
			// attribute of a given name on an element.
			return get_store().find_attribute_user(TITLE) != null;
		}
	}

	public void setTitle(String title)
	{
		synchronized (monitor())
		{
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_attribute_user(TITLE);
			if (target == null)
			{
				target = (SimpleValue) get_store().add_attribute_user(TITLE);
			}
			target.setStringValue(title);
		}
	}

	public void xsetTitle(XmlString title)
	{
		synchronized (monitor())
		{
			check_orphaned();
			XmlString target = null;
			target = (XmlString) get_store().find_attribute_user(TITLE);
			if (target == null)
			{
				target = (XmlString) get_store().add_attribute_user(TITLE);
			}
			target.set(title);
		}
	}

	public void unsetTitle()
	{
		synchronized (monitor())
		{
			check_orphaned();
			// After removal, getTitle and xgetTitle return null until setTitle or xsetTitle adds
			// the attribute again.
			get_store().remove_attribute(TITLE);
		}
	}

	public String getProperty()
	{
		synchronized (monitor())
		{
			check_orphaned();
			SimpleValue target = null;
			// Same find-or-null pattern as title, applied to the property attribute.
			target = (SimpleValue) get_store().find_attribute_user(PROPERTY);
			if (target == null)
			{
				return null;
			}
			return target.getStringValue();
		}
	}

	public XmlString xgetProperty()
	{
		synchronized (monitor())
		{
			check_orphaned();
			XmlString target = null;
			target = (XmlString) get_store().find_attribute_user(PROPERTY);
			return target;
		}
	}

	public boolean isSetProperty()
	{
		synchronized (monitor())
		{
			check_orphaned();
			return get_store().find_attribute_user(PROPERTY) != null;
		}
	}

	public void setProperty(String property)
	{
		synchronized (monitor())
		{
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_attribute_user(PROPERTY);
			if (target == null)
			{
				target = (SimpleValue) get_store().add_attribute_user(PROPERTY);
			}
			target.setStringValue(property);
		}
	}

	public void xsetProperty(XmlString property)
	{
		synchronized (monitor())
		{
			check_orphaned();
			XmlString target = null;
			target = (XmlString) get_store().find_attribute_user(PROPERTY);
			if (target == null)
			{
				target = (XmlString) get_store().add_attribute_user(PROPERTY);
			}
			target.set(property);
		}
	}

	public void unsetProperty()
	{
		synchronized (monitor())
		{
			check_orphaned();
			get_store().remove_attribute(PROPERTY);
		}
	}

	public String getFilterCategories()
	{
		synchronized (monitor())
		{
			check_orphaned();
			SimpleValue target = null;
			// Filter categories are returned as one raw attribute string. No splitting into
			// separate categories happens here.
			target = (SimpleValue) get_store().find_attribute_user(FILTERCATEGORIES);
			if (target == null)
			{
				return null;
			}
			return target.getStringValue();
		}
	}

	public XmlString xgetFilterCategories()
	{
		synchronized (monitor())
		{
			check_orphaned();
			XmlString target = null;
			target = (XmlString) get_store().find_attribute_user(FILTERCATEGORIES);
			return target;
		}
	}

	public boolean isSetFilterCategories()
	{
		synchronized (monitor())
		{
			check_orphaned();
			return get_store().find_attribute_user(FILTERCATEGORIES) != null;
		}
	}

	public void setFilterCategories(String filterCategories)
	{
		synchronized (monitor())
		{
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_attribute_user(FILTERCATEGORIES);
			if (target == null)
			{
				// Creates the attribute when absent, so a later isSetFilterCategories returns true
				// even if the written string is empty.
				target = (SimpleValue) get_store().add_attribute_user(FILTERCATEGORIES);
			}
			target.setStringValue(filterCategories);
		}
	}

	public void xsetFilterCategories(XmlString filterCategories)
	{
		synchronized (monitor())
		{
			check_orphaned();
			XmlString target = null;
			target = (XmlString) get_store().find_attribute_user(FILTERCATEGORIES);
			if (target == null)
			{
				target = (XmlString) get_store().add_attribute_user(FILTERCATEGORIES);
			}
			target.set(filterCategories);
		}
	}

	public void unsetFilterCategories()
	{
		synchronized (monitor())
		{
			check_orphaned();
			get_store().remove_attribute(FILTERCATEGORIES);
		}
	}

	public boolean getRequired()
	{
		synchronized (monitor())
		{
			check_orphaned();
			SimpleValue target = null;
			// Lookup order is the attribute in the document, then the schema default for required,
			// then false. With no attribute and no schema default the result is false, while
			// required="true" in the XML gives true.
			target = (SimpleValue) get_store().find_attribute_user(REQUIRED);
			if (target == null)
			{
				// get_default_attribute_value supplies the schema-declared default for required,
				// or null if the schema declares none.
				target = (SimpleValue) get_default_attribute_value(REQUIRED);
			}
			if (target == null)
			{
				return false;
			}
			return target.getBooleanValue();
		}
	}

	public XmlBoolean xgetRequired()
	{
		synchronized (monitor())
		{
			check_orphaned();
			XmlBoolean target = null;
			target = (XmlBoolean) get_store().find_attribute_user(REQUIRED);
			if (target == null)
			{
				// Also falls back to the default node, so this can return a non-null value while
				// isSetRequired is false. It is null only when neither the attribute nor a schema
				// default exists.
				target = (XmlBoolean) get_default_attribute_value(REQUIRED);
			}
			return target;
		}
	}

	public boolean isSetRequired()
	{
		synchronized (monitor())
		{
			check_orphaned();
			// Checks only the document and ignores any schema default, so it separates an explicit
			// required value from one supplied by the schema.
			return get_store().find_attribute_user(REQUIRED) != null;
		}
	}

	public void setRequired(boolean required)
	{
		synchronized (monitor())
		{
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_attribute_user(REQUIRED);
			if (target == null)
			{
				target = (SimpleValue) get_store().add_attribute_user(REQUIRED);
			}
			// Writes the flag as an explicit attribute even when it equals the default, so
			// isSetRequired becomes true afterwards.
			target.setBooleanValue(required);
		}
	}

	public void xsetRequired(XmlBoolean required)
	{
		synchronized (monitor())
		{
			check_orphaned();
			XmlBoolean target = null;
			target = (XmlBoolean) get_store().find_attribute_user(REQUIRED);
			if (target == null)
			{
				target = (XmlBoolean) get_store().add_attribute_user(REQUIRED);
			}
			target.set(required);
		}
	}

	public void unsetRequired()
	{
		synchronized (monitor())
		{
			check_orphaned();
			// After removal, getRequired falls back to the schema default, which is not
			// necessarily false.
			get_store().remove_attribute(REQUIRED);
		}
	}
}
