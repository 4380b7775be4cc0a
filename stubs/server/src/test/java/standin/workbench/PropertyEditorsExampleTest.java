package standin.workbench;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.adobe.idp.dsc.propertyeditor.Property;
import com.adobe.idp.dsc.propertyeditor.PropertyContext;
import com.adobe.idp.dsc.propertyeditor.PropertyEditorMode;
import com.adobe.idp.dsc.propertyeditor.eclipse.EclipseUIComponent;
import com.adobe.idp.dsc.propertyeditor.system.EnumPropertyEditorComponent;
import com.adobe.idp.dsc.propertyeditor.system.SystemPropertyEditorRegistry;
import com.adobe.idp.dsc.propertyeditor.system.UserPropertyEditorComponent;
import com.adobe.idp.dsc.registry.RegistryException;

import java.util.Arrays;
import java.util.Collections;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.condition.EnabledIfEnvironmentVariable;

import standin.docserver.StandInServer;

/**
 * Property editors in a plain SWT shell (needs a display, e.g. under xvfb-run): the enum editor
 * reading its type through the data type registry of the stand-in document server over SOAP, the
 * "..." dialogs of the text-area and XML editors, the user editor.
 */
@EnabledIfEnvironmentVariable(named = "DISPLAY", matches = ".+")
class PropertyEditorsExampleTest {

    @Test
    void enumEditorLoadsItsTypeFromTheServersDataTypeRegistry() {
        Shell shell = new Shell(Display.getDefault());
        try {
            Property property = new Property("STANDARD", PropertyEditorsExample.Shipping.class.getName());
            Composite container = new Composite(shell, SWT.NONE);
            editor(EnumPropertyEditorComponent.EDITOR_ID, property).renderComponent(container);
            Combo combo = (Combo) container.getChildren()[0];
            assertArrayEquals(new String[] { "Standard", "Express" }, combo.getItems());
            combo.select(1);
            combo.notifyListeners(SWT.Selection, new Event());
            assertEquals("EXPRESS", property.getValue());

            // a type the server does not hold is a registry failure
            IllegalStateException e = assertThrows(IllegalStateException.class,
                () -> editor(EnumPropertyEditorComponent.EDITOR_ID, new Property(null, "standin.workbench.NoSuchType"))
                    .renderComponent(new Composite(shell, SWT.NONE)));
            assertInstanceOf(RegistryException.class, e.getCause());
        } finally {
            shell.dispose();
        }
    }

    @Test
    void textAreaAndXmlDialogsHandTheirTextBackOnOkAndKeepTheValueOnCancel() {
        Shell shell = new Shell(Display.getDefault());
        try {
            shell.open();
            for (String id : new String[] { "TextAreaPropertyEditorComponent", "XMLPropertyEditorComponent" }) {
                Property property = new Property("<a/>");
                Composite container = new Composite(shell, SWT.NONE);
                editor("com.adobe.idp.dsc.propertyeditor.system." + id, property).renderComponent(container);
                Object before = property.getValue();
                PropertyEditorsExample.editInDialog(container, "<c/>", false);
                assertEquals(before, property.getValue(), id);
                PropertyEditorsExample.editInDialog(container, "<b>text</b>", true);
                assertEquals("<b>text</b>", property.getValue(), id);
            }
        } finally {
            shell.dispose();
        }
    }

    @Test
    void userEditorOpensTheWorkbenchUserFieldAndStoresTheNamesAsAList() {
        Shell shell = new Shell(Display.getDefault());
        try {
            Property property = new Property(Arrays.asList("alice"));
            editor(UserPropertyEditorComponent.EDITOR_ID, property).renderComponent(shell);
            Text field = (Text) shell.getChildren()[0];
            assertEquals("alice", field.getText());
            field.setText("alice, bob");
            assertEquals(Arrays.asList("alice", "bob"), property.getValue());
        } finally {
            shell.dispose();
        }
    }

    private static EclipseUIComponent editor(String anId, Property aProperty) {
        return (EclipseUIComponent) SystemPropertyEditorRegistry.getInstance()
            .getPropertyEditorById(anId).createEclipseComponent(new PropertyContext(
                aProperty, PropertyEditorMode.EDIT, Collections.<String, String>emptyMap(), StandInServer.factory()));
    }
}
