/*
 * Lists three creation options. toString returns each option's fixed description instead of its
 * constant name, so valueOf must still be given the name, not the text.
 */
package com.adobe.livecycle.contentservices.client.impl;

import com.adobe.livecycle.SinceLC;

@SinceLC("9.0.0")
public enum TemplateOptionsSpec {
	CREATE_FROM_SCRATCH("Create from scratch"), CREATE_FROM_SPACE("Create from existing space"), CREATE_FROM_TEMPLATE(
			"Create from existing template");

	protected String m_optionSpecDesc;

	TemplateOptionsSpec(String desc) {
		m_optionSpecDesc = desc;
	}

	@Override
	public String toString() {
		return m_optionSpecDesc;
	}

}
