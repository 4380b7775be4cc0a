/*
 * Binds an XML client class path element to Java objects. It exposes the repeated fileset and
 * jar-set children as two separately indexed lists, and each child's single path attribute as a
 * string. Every accessor locks the store's monitor and checks that the object is still attached to
 * its document. It then reads or edits the underlying XML store directly, so nothing is cached in
 * fields and all changes land in the document at once. The two nested classes wrap one child each
 * and follow the same find-or-create pattern for the path attribute.
 */
package com.adobe.idp.dsc.component.document.impl;

import com.adobe.idp.dsc.component.document.ClientClassPathType;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class ClientClassPathTypeImpl extends XmlComplexContentImpl implements ClientClassPathType
{

	public ClientClassPathTypeImpl(SchemaType sType)
	{
		super(sType);
	}

	/**
	 * Both child elements are qualified by the component document namespace. The chosen QName
	 * decides which child list a method counts, reads or edits.
	 */
	private static final QName FILESET = new QName("http://adobe.com/idp/dsc/component/document", "fileset");

	private static final QName JARSET = new QName("http://adobe.com/idp/dsc/component/document", "jar-set");

	/**
	 * Collects every fileset child in document order into a fresh array. When there are none, the
	 * result is an empty array, not null.
	 */
	public Fileset[] getFilesetArray()
	{
		synchronized (monitor())
		{
			check_orphaned();
			List targetList = new ArrayList();
			get_store().find_all_element_users(FILESET, targetList);
			Fileset[] result = new Fileset[targetList.size()];
			targetList.toArray(result);
			return result;
		}
	}

	public Fileset getFilesetArray(int i)
	{
		synchronized (monitor())
		{
			check_orphaned();
			Fileset target = null;
			// Index i counts only fileset children. With two filesets and one jar-set between
			// them, i = 1 is the second fileset wherever the jar-set sits. An index past the end
			// comes back as null and is reported as IndexOutOfBoundsException.
			target = (Fileset) get_store().find_element_user(FILESET, i);
			if (target == null)
				throw new IndexOutOfBoundsException();
			return target;
		}
	}

	public int sizeOfFilesetArray()
	{
		synchronized (monitor())
		{
			check_orphaned();
			return get_store().count_elements(FILESET);
		}
	}

	public void setFilesetArray(Fileset[] filesets)
	{
		synchronized (monitor())
		{
			check_orphaned();
			// Replaces the whole list of fileset children with the array's contents. Jar-set
			// children are left alone because only elements with the FILESET name are touched.
			arraySetterHelper(filesets, FILESET);
		}
	}

	public void setFilesetArray(int i, Fileset fileset)
	{
		synchronized (monitor())
		{
			check_orphaned();
			Fileset target = null;
			target = (Fileset) get_store().find_element_user(FILESET, i);
			if (target == null)
				throw new IndexOutOfBoundsException();
			// Writes the given content into the existing child node instead of swapping in the
			// argument object, so references already held to that child still point at the
			// document node.
			target.set(fileset);
		}
	}

	public Fileset insertNewFileset(int i)
	{
		synchronized (monitor())
		{
			check_orphaned();
			Fileset target = null;
			// Creates an empty fileset at position i among the fileset children, shifting later
			// ones up by one. The new node is returned so the caller can fill in its path.
			target = (Fileset) get_store().insert_element_user(FILESET, i);
			return target;
		}
	}

	public Fileset addNewFileset()
	{
		synchronized (monitor())
		{
			check_orphaned();
			Fileset target = null;
			// Appends an empty fileset after the last existing one and returns it for the caller
			// to populate.
			target = (Fileset) get_store().add_element_user(FILESET);
			return target;
		}
	}

	public void removeFileset(int i)
	{
		synchronized (monitor())
		{
			check_orphaned();
			// Later filesets shift down after a removal, so a loop removing several entries by
			// index should run from the highest index to the lowest.
			get_store().remove_element(FILESET, i);
		}
	}

	/**
	 * Jar-set accessors repeat the fileset logic, keyed by the JARSET name, so the two lists never
	 * mix in counts or indexes.
	 */
	public JarSet[] getJarSetArray()
	{
		synchronized (monitor())
		{
			check_orphaned();
			List targetList = new ArrayList();
			get_store().find_all_element_users(JARSET, targetList);
			JarSet[] result = new JarSet[targetList.size()];
			targetList.toArray(result);
			return result;
		}
	}

	public JarSet getJarSetArray(int i)
	{
		synchronized (monitor())
		{
			check_orphaned();
			JarSet target = null;
			target = (JarSet) get_store().find_element_user(JARSET, i);
			if (target == null)
				throw new IndexOutOfBoundsException();
			return target;
		}
	}

	public int sizeOfJarSetArray()
	{
		synchronized (monitor())
		{
			check_orphaned();
			return get_store().count_elements(JARSET);
		}
	}

	public void setJarSetArray(JarSet[] jarSets)
	{
		synchronized (monitor())
		{
			check_orphaned();
			arraySetterHelper(jarSets, JARSET);
		}
	}

	public void setJarSetArray(int i, JarSet jarSet)
	{
		synchronized (monitor())
		{
			check_orphaned();
			JarSet target = null;
			target = (JarSet) get_store().find_element_user(JARSET, i);
			if (target == null)
				throw new IndexOutOfBoundsException();
			target.set(jarSet);
		}
	}

	public JarSet insertNewJarSet(int i)
	{
		synchronized (monitor())
		{
			check_orphaned();
			JarSet target = null;
			target = (JarSet) get_store().insert_element_user(JARSET, i);
			return target;
		}
	}

	public JarSet addNewJarSet()
	{
		synchronized (monitor())
		{
			check_orphaned();
			JarSet target = null;
			target = (JarSet) get_store().add_element_user(JARSET);
			return target;
		}
	}

	public void removeJarSet(int i)
	{
		synchronized (monitor())
		{
			check_orphaned();
			get_store().remove_element(JARSET, i);
		}
	}

	/**
	 * An XML fileset(@http://adobe.com/idp/dsc/component/document).
	 *
	 * This is a complex type.
	 */
	public static class FilesetImpl extends XmlComplexContentImpl implements Fileset
	{

		public FilesetImpl(SchemaType sType)
		{
			super(sType);
		}

		/**
		 * The path attribute has an empty namespace, unlike the child elements, so it must be
		 * looked up with the empty URI to match.
		 */
		private static final QName PATH = new QName("", "path");

		public String getPath()
		{
			synchronized (monitor())
			{
				check_orphaned();
				SimpleValue target = null;
				// A missing attribute yields null, which lets callers tell an unset path from an
				// empty one.
				target = (SimpleValue) get_store().find_attribute_user(PATH);
				if (target == null)
				{
					return null;
				}
				return target.getStringValue();
			}
		}

		public XmlString xgetPath()
		{
			synchronized (monitor())
			{
				check_orphaned();
				XmlString target = null;
				// Returns the typed attribute node itself, or null when absent. Writes through
				// that node change the document.
				target = (XmlString) get_store().find_attribute_user(PATH);
				return target;
			}
		}

		public void setPath(String path)
		{
			synchronized (monitor())
			{
				check_orphaned();
				SimpleValue target = null;
				target = (SimpleValue) get_store().find_attribute_user(PATH);
				// Creates the attribute on the first write. Later calls find it and overwrite the
				// value in place, so the attribute never appears twice.
				if (target == null)
				{
					target = (SimpleValue) get_store().add_attribute_user(PATH);
				}
				target.setStringValue(path);
			}
		}

		public void xsetPath(XmlString path)
		{
			synchronized (monitor())
			{
				check_orphaned();
				XmlString target = null;
				target = (XmlString) get_store().find_attribute_user(PATH);
				if (target == null)
				{
					target = (XmlString) get_store().add_attribute_user(PATH);
				}
				target.set(path);
			}
		}
	}

	/**
	 * An XML jar-set(@http://adobe.com/idp/dsc/component/document).
	 *
	 * This is a complex type.
	 */
	public static class JarSetImpl extends XmlComplexContentImpl implements JarSet
	{

		public JarSetImpl(SchemaType sType)
		{
			super(sType);
		}

		/**
		 * Same unqualified path attribute as in FilesetImpl. The jar-set path accessors mirror the
		 * fileset ones step for step.
		 */
		private static final QName PATH = new QName("", "path");

		public String getPath()
		{
			synchronized (monitor())
			{
				check_orphaned();
				SimpleValue target = null;
				target = (SimpleValue) get_store().find_attribute_user(PATH);
				if (target == null)
				{
					return null;
				}
				return target.getStringValue();
			}
		}

		public XmlString xgetPath()
		{
			synchronized (monitor())
			{
				check_orphaned();
				XmlString target = null;
				target = (XmlString) get_store().find_attribute_user(PATH);
				return target;
			}
		}

		public void setPath(String path)
		{
			synchronized (monitor())
			{
				check_orphaned();
				SimpleValue target = null;
				target = (SimpleValue) get_store().find_attribute_user(PATH);
				if (target == null)
				{
					target = (SimpleValue) get_store().add_attribute_user(PATH);
				}
				target.setStringValue(path);
			}
		}

		public void xsetPath(XmlString path)
		{
			synchronized (monitor())
			{
				check_orphaned();
				XmlString target = null;
				target = (XmlString) get_store().find_attribute_user(PATH);
				if (target == null)
				{
					target = (XmlString) get_store().add_attribute_user(PATH);
				}
				target.set(path);
			}
		}
	}
}
