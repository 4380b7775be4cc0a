package standin.workbench;

import com.adobe.idp.dsc.propertyeditor.Property;
import com.adobe.idp.dsc.propertyeditor.PropertyContext;
import com.adobe.idp.dsc.propertyeditor.PropertyEditorComponent;
import com.adobe.idp.dsc.propertyeditor.PropertyEditorMode;
import com.adobe.idp.dsc.propertyeditor.eclipse.EclipseUIComponent;
import com.adobe.idp.dsc.propertyeditor.system.SystemPropertyEditorRegistry;

import java.util.Collections;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

/**
 * Example, in place of the workbench that hosts the property editors (it is not rebuilt): each
 * system property editor is opened in a plain SWT shell, a value is typed into its field, and the
 * property's value is read back. Needs a display (under Xvfb: xvfb-run).
 */
public class PropertyEditorsExample {

    private static final String PACKAGE = "com.adobe.idp.dsc.propertyeditor.system.";

    public static void main(String[] args) {
        Display display = new Display();
        Shell shell = new Shell(display);
        shell.setLayout(new GridLayout(1, false));
        String[][] cases = {
            { "TextPropertyEditorComponent", "first", "second" },
            { "TextAreaPropertyEditorComponent", "first", "two\nlines" },
            { "XMLPropertyEditorComponent", "<a/>", "<b>text</b>" },
            { "IntegerPropertyEditorComponent", "7", "42" },
            { "HiddenPropertyEditorComponent", "kept", null },
        };
        for (String[] c : cases) {
            PropertyEditorComponent editor = SystemPropertyEditorRegistry.getInstance().getPropertyEditorById(PACKAGE + c[0]);
            Property property = new Property(c[1]);
            EclipseUIComponent ui = (EclipseUIComponent) editor.createEclipseComponent(
                new PropertyContext(property, PropertyEditorMode.EDIT, Collections.<String, String>emptyMap(), null));
            Composite container = new Composite(shell, SWT.NONE);
            container.setLayout(new GridLayout(1, false));
            ui.renderComponent(container);
            Text field = firstText(container);
            if (field != null && c[2] != null) {
                field.setText(c[2]);
            }
            System.out.println(c[0] + ": " + c[1] + " -> " + property.getValue()
                + (field == null ? " (no field)" : ""));
        }
        shell.pack();
        shell.open();
        while (display.readAndDispatch()) {
            // let the shell paint once
        }
        shell.dispose();
        display.dispose();
    }

    private static Text firstText(Composite parent) {
        for (Control child : parent.getChildren()) {
            if (child instanceof Text) {
                return (Text) child;
            }
            if (child instanceof Composite) {
                Text t = firstText((Composite) child);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }
}
