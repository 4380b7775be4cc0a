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

/**
 * Edits a whole number within bounds in a text field. The property holds the number's text; text
 * that is not a number within the bounds leaves the property unchanged.
 */
public abstract class NumberEclipseComponent extends AbstractUIComponent {
    private Text m_control;

    protected void renderComponent(Composite aContainer, long aMin, long aMax)
    {
        m_control = new Text(aContainer, (SWT.LEFT | SWT.BORDER | ((getPropertyContext().getPropertyEditorMode() != PropertyEditorMode.EDIT ? SWT.READ_ONLY : SWT.NONE))));

        Object _value = getPropertyContext().getCurrentProperty().getValue();
        if (_value != null)
            m_control.setText(String.valueOf(_value));

        m_control.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
        final long _min = aMin;
        final long _max = aMax;
        m_control.addModifyListener(new ModifyListener() {
            public void modifyText(ModifyEvent e) {
                String _text = TextUtil.replaceEmptyStringOrNull(m_control.getText().trim(), null);
                if (_text == null) {
                    getPropertyContext().getCurrentProperty().setValue(null);
                    return;
                }
                try {
                    long _number = Long.parseLong(_text);
                    if (_number >= _min && _number <= _max) {
                        getPropertyContext().getCurrentProperty().setValue(_text);
                    }
                } catch (NumberFormatException ex) {
                    // not a number: the property keeps its last valid value
                }
            }
        });
    }
}
