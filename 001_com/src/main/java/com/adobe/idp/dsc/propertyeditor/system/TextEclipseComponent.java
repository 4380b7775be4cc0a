/*
 * Edits a string property directly in one SWT text field. The field is single- or multi-line
 * depending on the multiLine parameter, and read-only in any mode but EDIT. The current value is
 * loaded once, and every later edit is written straight back to the property.
 */
package com.adobe.idp.dsc.propertyeditor.system;

import com.adobe.idp.dsc.propertyeditor.PropertyEditorMode;
import com.adobe.idp.dsc.propertyeditor.impl.AbstractUIComponent;
import com.adobe.idp.dsc.util.TextUtil;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Text;

public class TextEclipseComponent extends AbstractUIComponent {
    private Text m_control;

    /**
     * Name of the parameter that, when "true" or "1", makes the text multi-line.
     */
    public static final String MULTI_LINE_PARAMETER = "multiLine";

    public void renderComponent(Composite aContainer)
    {
        Composite _container = aContainer;

        String _multiLine = getPropertyContext().getParameter(MULTI_LINE_PARAMETER);
        // The match ignores case: "TRUE" or "1" gives a multi-line field, while "yes", an empty
        // value or a missing parameter gives a single line.
        if (!TextUtil.isEmpty(_multiLine) && (_multiLine.equalsIgnoreCase("true") || _multiLine.equalsIgnoreCase("1"))) {
            m_control = new Text(_container, (SWT.LEFT | SWT.MULTI | SWT.BORDER | ((getPropertyContext().getPropertyEditorMode() != PropertyEditorMode.EDIT ? SWT.READ_ONLY : SWT.NONE))));
        } else {
            m_control = new Text(_container, (SWT.LEFT | SWT.BORDER  | ((getPropertyContext().getPropertyEditorMode() != PropertyEditorMode.EDIT ? SWT.READ_ONLY : SWT.NONE))));
        }

        // The value is loaded before the modify listener is attached, so showing it writes nothing
        // back to the property.
        if(getPropertyContext().getCurrentProperty().getValue() != null)
            m_control.setText((String)getPropertyContext().getCurrentProperty().getValue());

        m_control.setLayoutData(new GridData(GridData.FILL_BOTH));
        m_control.addModifyListener(new ModifyListener() {
            public void modifyText(ModifyEvent e) {
                String _controlText = m_control.getText();
                // Each change stores the text after TextUtil.replaceEmptyStringOrNull, passing
                // null as the replacement for an empty or null text.
                getPropertyContext().getCurrentProperty().setValue(TextUtil.replaceEmptyStringOrNull(_controlText, null));
            }
        });
    }

}
