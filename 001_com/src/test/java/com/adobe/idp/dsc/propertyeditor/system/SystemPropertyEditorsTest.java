package com.adobe.idp.dsc.propertyeditor.system;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.adobe.idp.dsc.propertyeditor.Property;
import com.adobe.idp.dsc.propertyeditor.PropertyContext;
import com.adobe.idp.dsc.propertyeditor.PropertyEditorMode;
import com.adobe.idp.dsc.propertyeditor.eclipse.EclipseUIComponent;

import java.util.Collections;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.condition.EnabledIfEnvironmentVariable;

/**
 * System property editors rendered in a plain SWT shell (needs a display, e.g. under xvfb-run):
 * what typing into their fields does to the property.
 */
@EnabledIfEnvironmentVariable(named = "DISPLAY", matches = ".+")
class SystemPropertyEditorsTest {

    private Display m_display;
    private Shell m_shell;

    @BeforeEach
    void openShell() {
        m_display = Display.getDefault();
        m_shell = new Shell(m_display);
    }

    @AfterEach
    void closeShell() {
        m_shell.dispose();
    }

    private Text render(String aEditor, Property aProperty, PropertyEditorMode aMode) {
        EclipseUIComponent ui = (EclipseUIComponent) SystemPropertyEditorRegistry.getInstance()
            .getPropertyEditorById(aEditor).createEclipseComponent(
                new PropertyContext(aProperty, aMode, Collections.<String, String>emptyMap(), null));
        Composite container = new Composite(m_shell, SWT.NONE);
        ui.renderComponent(container);
        return (Text) container.getChildren()[0];
    }

    @Test
    void integerEditorKeepsTheLastNumberWithinBoundsAndClearsToNull() {
        Property property = new Property("7");
        Text field = render(IntegerPropertyEditorComponent.EDITOR_ID, property, PropertyEditorMode.EDIT);
        assertEquals("7", field.getText());
        field.setText("42");
        assertEquals("42", property.getValue());
        field.setText("4x");
        assertEquals("42", property.getValue());
        field.setText("2147483648");
        assertEquals("42", property.getValue());
        field.setText("-2147483648");
        assertEquals("-2147483648", property.getValue());
        field.setText(" ");
        assertNull(property.getValue());
    }

    @Test
    void textEditorStoresNullForAnEmptyFieldAndIsReadOnlyOutsideEditMode() {
        Property property = new Property("a");
        Text field = render(TextPropertyEditorComponent.class.getName(), property, PropertyEditorMode.EDIT);
        field.setText("b");
        assertEquals("b", property.getValue());
        field.setText("");
        assertNull(property.getValue());

        Text viewed = render(TextPropertyEditorComponent.class.getName(), new Property("c"), PropertyEditorMode.VIEW);
        assertTrue((viewed.getStyle() & SWT.READ_ONLY) != 0);
        assertEquals("c", viewed.getText());
    }
}
