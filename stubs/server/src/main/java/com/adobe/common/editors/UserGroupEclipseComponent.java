package com.adobe.common.editors;

import com.adobe.idp.dsc.propertyeditor.impl.AbstractUIComponent;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Text;

/**
 * Stand-in of the workbench's user and group chooser, the component that the user property
 * editor names (the workbench is a host and is not rebuilt): a plain field of user names,
 * separated by commas, that stores them as the List the editor's property holds.
 */
public class UserGroupEclipseComponent extends AbstractUIComponent {

    public void renderComponent(Composite aContainer) {
        final Text field = new Text(aContainer, SWT.LEFT | SWT.BORDER);
        field.setLayoutData(new GridData(GridData.FILL_BOTH));
        Object value = getPropertyContext().getCurrentProperty().getValue();
        if (value instanceof List) {
            StringBuilder names = new StringBuilder();
            for (Object name : (List<?>) value) {
                names.append(names.length() == 0 ? "" : ", ").append(name);
            }
            field.setText(names.toString());
        }
        field.addModifyListener(new ModifyListener() {
            public void modifyText(ModifyEvent e) {
                List<String> users = new ArrayList<String>();
                for (String name : field.getText().split(",")) {
                    if (!name.trim().isEmpty()) {
                        users.add(name.trim());
                    }
                }
                getPropertyContext().getCurrentProperty().setValue(users);
            }
        });
    }
}
