/*
 * Renders system property editors into a real SWT shell and checks what driving their widgets does
 * to the Property value. Each test gets a new Shell. render looks an editor up by id in
 * SystemPropertyEditorRegistry, has its Eclipse component draw into a new Composite, and returns
 * the widgets it created. Tests change widgets in code, with setText or select plus a Selection
 * event, and then read property.getValue(). The enum editor talks to a fake data type registry
 * through ProxyServiceClientFactory. The document editor is built directly. Everything runs only
 * when DISPLAY is set.
 */
package com.adobe.idp.dsc.propertyeditor.system;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.adobe.idp.DocumentPassivationClientFactory;
import com.adobe.idp.dsc.DSCException;
import com.adobe.idp.dsc.DSCInvocationException;
import com.adobe.idp.dsc.InvocationRequest;
import com.adobe.idp.dsc.InvocationResponse;
import com.adobe.idp.dsc.impl.InvocationResponseImpl;
import com.adobe.idp.dsc.propertyeditor.Property;
import com.adobe.idp.dsc.propertyeditor.PropertyContext;
import com.adobe.idp.dsc.propertyeditor.PropertyEditorMode;
import com.adobe.idp.dsc.propertyeditor.eclipse.EclipseUIComponent;
import com.adobe.idp.dsc.provider.MessageDispatcher;
import com.adobe.idp.dsc.registry.RegistryException;
import com.adobe.livecycle.dsc.clientsdk.internal.ProxyServiceClientFactory;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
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

    /**
     * Set per test. The default Display is reused and never disposed, while the shell is disposed
     * after each test together with every Composite rendered into it.
     */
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

    /**
     * Shortcut for editors whose first widget is a Text. It passes no attributes and a null client
     * factory, which is enough for editors that need no server.
     */
    private Text render(String aEditor, Property aProperty, PropertyEditorMode aMode) {
        return (Text) render(aEditor, new PropertyContext(aProperty, aMode, Collections.<String, String>emptyMap(), null))[0];
    }

    /**
     * The returned children are the widgets renderComponent added, in creation order, so callers
     * pick them by index.
     */
    private Control[] render(String aEditor, PropertyContext aContext) {
        EclipseUIComponent ui = (EclipseUIComponent) SystemPropertyEditorRegistry.getInstance()
            .getPropertyEditorById(aEditor).createEclipseComponent(aContext);
        Composite container = new Composite(m_shell, SWT.NONE);
        ui.renderComponent(container);
        return container.getChildren();
    }

    /**
     * The enum editor's context: its data type registry answers through a dispatcher in place of
     * the server, with an empty library (the types are on the test's class path) or, for a type
     * named "missing...", a registry failure.
     */
    private static PropertyContext enumContext(Property aProperty, PropertyEditorMode aMode, boolean aAllowNull) {
        // allowNullValue is passed as the string "true" or "false". The factory routes the
        // editor's registry calls to DataTypeRegistryDispatcher instead of a server.
        ProxyServiceClientFactory factory = new ProxyServiceClientFactory();
        factory.setMessageDispatcher(new DataTypeRegistryDispatcher());
        return new PropertyContext(aProperty, aMode,
            Collections.singletonMap("allowNullValue", Boolean.toString(aAllowNull)), factory);
    }

    /**
     * Combo.select in code fires no Selection event in SWT, so one is sent by hand; without it the
     * editor would never write the property.
     */
    private static void choose(Combo aCombo, String aLabel) {
        aCombo.select(aCombo.indexOf(aLabel));
        aCombo.notifyListeners(SWT.Selection, new Event());
    }

    /**
     * The editor uses the static getDisplayName for labels: null gives "none", and HIGH_PITCH
     * gives "high pitch" after lower-casing and replacing the underscore.
     */
    public enum Tone {
        LOW, HIGH_PITCH;

        public static String getDisplayName(Tone aTone) {
            return aTone == null ? "none" : aTone.name().toLowerCase().replace('_', ' ');
        }
    }

    /**
     * Has no getDisplayName, so labels come from toString: "SLOW" becomes "S" plus "low", giving
     * "Slow".
     */
    public enum Speed {
        SLOW, FAST;

        public String toString() {
            return name().charAt(0) + name().substring(1).toLowerCase();
        }
    }

    /**
     * Not an enum, but exposes its instances as public static final fields, with toString
     * returning the code "s" or "l".
     */
    public static class Size {
        public static final Size SMALL = new Size("s");
        public static final Size LARGE = new Size("l");

        private final String m_code;

        private Size(String aCode) {
            m_code = aCode;
        }

        public String toString() {
            return m_code;
        }
    }

    @Test
    void enumEditorLabelsTheConstantsAndStoresTheirNames() {
        // The stored value "LOW" is shown by its label "low".
        Property property = new Property("LOW", Tone.class.getName());
        Combo combo = (Combo) render(EnumPropertyEditorComponent.EDITOR_ID, enumContext(property, PropertyEditorMode.EDIT, true))[0];
        // the null choice comes first, labelled by getDisplayName(null)
        assertArrayEquals(new String[] { "none", "low", "high pitch" }, combo.getItems());
        assertEquals("low", combo.getText());
        choose(combo, "high pitch");
        // Choosing a label stores the constant's name(), here "HIGH_PITCH", not the label.
        assertEquals("HIGH_PITCH", property.getValue());
        choose(combo, "none");
        assertNull(property.getValue());

        // without getDisplayName the label is toString, the stored value still name()
        Property speed = new Property(null, Speed.class.getName());
        // With allowNullValue false there is no null entry. The null value shows as empty text,
        // and VIEW mode disables the combo.
        Combo speeds = (Combo) render(EnumPropertyEditorComponent.EDITOR_ID, enumContext(speed, PropertyEditorMode.VIEW, false))[0];
        assertArrayEquals(new String[] { "Slow", "Fast" }, speeds.getItems());
        assertEquals("", speeds.getText());
        assertFalse(speeds.isEnabled());
        // The Selection event is sent directly, so the listener still runs on the disabled combo
        // and stores "FAST".
        choose(speeds, "Fast");
        assertEquals("FAST", speed.getValue());

        // a class holding instances of itself in public static fields: toString is label and value
        Property size = new Property("l", Size.class.getName());
        // The stored "l" is matched against each instance's toString.
        Combo sizes = (Combo) render(EnumPropertyEditorComponent.EDITOR_ID, enumContext(size, PropertyEditorMode.EDIT, false))[0];
        assertArrayEquals(new String[] { "s", "l" }, sizes.getItems());
        assertEquals("l", sizes.getText());
    }

    @Test
    void enumEditorRejectsAValueOutsideTheChoicesAndReportsRegistryFailures() {
        // "MEDIUM" is not a Tone constant, so rendering itself throws.
        assertThrows(IllegalArgumentException.class, () -> render(EnumPropertyEditorComponent.EDITOR_ID,
            enumContext(new Property("MEDIUM", Tone.class.getName()), PropertyEditorMode.EDIT, false)));
        // The fake dispatcher fails for "missing.Type"; the test expects the RegistryException as
        // the direct cause of the IllegalStateException.
        IllegalStateException e = assertThrows(IllegalStateException.class, () -> render(EnumPropertyEditorComponent.EDITOR_ID,
            enumContext(new Property(null, "missing.Type"), PropertyEditorMode.EDIT, false)));
        assertInstanceOf(RegistryException.class, e.getCause());
    }

    @Test
    void documentEditorSummarisesTheFileAndBrowsesOnlyInEditMode() {
        // A 3-byte file with load time 0, the epoch.
        DocumentPropertyVO file = new DocumentPropertyVO();
        file.setFileName("a.pdf");
        file.setFileSize(3);
        file.setLoadTime(new Date(0));
        file.setContent(new byte[3]);
        Control[] edit = renderDocument(new Property(file), PropertyEditorMode.EDIT);
        // The date is formatted the same way as the expected text, so the check holds under any
        // default locale and time zone.
        assertEquals("File=a.pdf, Size=3, Created: " + SimpleDateFormat.getDateInstance(SimpleDateFormat.SHORT).format(new Date(0)),
            ((Text) edit[0]).getText());
        // The summary field cannot be typed into; the button beside it is enabled in EDIT mode.
        assertFalse(((Text) edit[0]).getEditable());
        assertTrue(((Button) edit[1]).isEnabled());

        // With a null value the summary is empty, and the button is disabled in VIEW mode.
        Control[] view = renderDocument(new Property(null), PropertyEditorMode.VIEW);
        assertEquals("", ((Text) view[0]).getText());
        assertFalse(((Button) view[1]).isEnabled());
    }

    /**
     * The document editor's workbench component is the workbench's own; its system component is
     * rendered directly.
     */
    private Control[] renderDocument(Property aProperty, PropertyEditorMode aMode) {
        // The component puts its widgets in a Composite of its own, hence the extra step down: the
        // summary Text at index 0 and the Button at index 1.
        DocumentEclipseComponent ui = new DocumentEclipseComponent();
        ui.setPropertyContext(new PropertyContext(aProperty, aMode, Collections.<String, String>emptyMap(), null));
        Composite container = new Composite(m_shell, SWT.NONE);
        ui.renderComponent(container);
        return ((Composite) container.getChildren()[0]).getChildren();
    }

    /**
     * Answers the data type registry call in place of a server. dispatch does nothing, and the
     * one-argument send delegates to the two-argument one.
     */
    private static class DataTypeRegistryDispatcher implements MessageDispatcher {

        public void dispatch(InvocationRequest aRequest) {
        }

        public InvocationResponse send(InvocationRequest aRequest) throws DSCException {
            return send(aRequest, null);
        }

        public InvocationResponse send(InvocationRequest aRequest, DocumentPassivationClientFactory aFactory) throws DSCException {
            // The requested type arrives as the "datatype-id" input parameter.
            String type = (String) aRequest.getInputParameters().get("datatype-id");
            // Any type starting with "missing" fails with a RegistryException wrapped in
            // DSCInvocationException.
            if (type.startsWith("missing")) {
                throw new DSCInvocationException(new RegistryException("no data type " + type));
            }
            // Otherwise it replies with an empty "client-lib" map and echoes the service and
            // operation names, so the editor loads the type from the test's own class path.
            Map out = new HashMap();
            out.put("client-lib", new HashMap());
            return new InvocationResponseImpl(aRequest.getServiceName(), aRequest.getOperationName(), out);
        }
    }

    @Test
    void integerEditorKeepsTheLastNumberWithinBoundsAndClearsToNull() {
        Property property = new Property("7");
        Text field = render(IntegerPropertyEditorComponent.EDITOR_ID, property, PropertyEditorMode.EDIT);
        assertEquals("7", field.getText());
        // Text.setText fires SWT's Modify event, so the editor's listener has run before the
        // assertion.
        field.setText("42");
        assertEquals("42", property.getValue());
        // "4x" does not parse, so the last valid number 42 is kept.
        field.setText("4x");
        assertEquals("42", property.getValue());
        // 2147483648 is Integer.MAX_VALUE + 1 and is rejected, while -2147483648,
        // Integer.MIN_VALUE, fits and is stored.
        field.setText("2147483648");
        assertEquals("42", property.getValue());
        field.setText("-2147483648");
        assertEquals("-2147483648", property.getValue());
        // A field holding only a space clears the property to null.
        field.setText(" ");
        assertNull(property.getValue());
    }

    @Test
    void textEditorStoresNullForAnEmptyFieldAndIsReadOnlyOutsideEditMode() {
        Property property = new Property("a");
        // This editor is registered under its class name.
        Text field = render(TextPropertyEditorComponent.class.getName(), property, PropertyEditorMode.EDIT);
        field.setText("b");
        assertEquals("b", property.getValue());
        // An empty field stores null, not "".
        field.setText("");
        assertNull(property.getValue());

        Text viewed = render(TextPropertyEditorComponent.class.getName(), new Property("c"), PropertyEditorMode.VIEW);
        // VIEW mode creates the field with the SWT.READ_ONLY style bit.
        assertTrue((viewed.getStyle() & SWT.READ_ONLY) != 0);
        assertEquals("c", viewed.getText());
    }
}
