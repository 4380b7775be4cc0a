package standin.docserver.appmgr;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.adobe.idp.applicationmanager.application.ApplicationConfiguration;
import com.adobe.idp.applicationmanager.application.ApplicationRegistry;
import com.adobe.idp.applicationmanager.application.ApplicationRegistryException;
import com.adobe.idp.applicationmanager.application.DuplicateApplicationException;
import com.adobe.idp.applicationmanager.application.command.CreateApplicationConfigurationInfo;
import com.adobe.idp.applicationmanager.application.impl.ApplicationServiceAdapter;
import com.adobe.idp.dsc.DSCRuntimeException;
import com.adobe.idp.dsc.DSContainer;
import com.adobe.idp.dsc.propertyeditor.system.TextPropertyEditorComponent;
import com.adobe.idp.dsc.registry.infomodel.impl.ComponentImpl;
import com.adobe.idp.dsc.registry.propertyeditor.PropertyEditorRegistry;
import com.adobe.idp.dsc.registry.propertyeditor.impl.PropertyEditorRegistryImpl;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.docserver.handlers.ApplicationHost;

/**
 * The server-side application registry (through its service adapter) over the application store,
 * and the property editor registry, hosted by the stand-in container.
 */
class ApplicationRegistryTest {

    @BeforeAll
    static void host() throws Exception {
        ApplicationHost.get();
    }

    static CreateApplicationConfigurationInfo info(String name, int major, int minor) throws Exception {
        String appInfo = "<ai:application-info xmlns:ai=\"http://adobe.com/idp/applicationmanager/appinfo\">"
            + "<action>Create</action><name>" + name + "</name><type>Application</type>"
            + "<implementation-version>9.0</implementation-version><major-version>" + major + "</major-version>"
            + "<minor-version>" + minor + "</minor-version><createdDate>2024-03-05T10:00:00Z</createdDate></ai:application-info>";
        CreateApplicationConfigurationInfo info = new CreateApplicationConfigurationInfo();
        info.setApplicationName(name);
        info.setDescription(name + " " + major + "." + minor);
        info.setAppInfo(appInfo.getBytes("UTF-8"));
        return info;
    }

    @Test
    void createsReadsAndRemovesAnApplicationVersion() throws Exception {
        ApplicationRegistry registry = ApplicationServiceAdapter.getInstance();
        ApplicationConfiguration created = registry.create(info("Benefits", 1, 0));
        assertEquals("Benefits", created.getApplicationId().getApplicationName());

        ApplicationConfiguration read = registry.getApplicationConfiguration("Benefits", 1, 0);
        assertEquals(1, read.getMajorVersion());
        assertEquals(0, read.getMinorVersion());
        assertTrue(registry.getApplications().stream().anyMatch(a -> a.getApplicationId().getApplicationName().equals("Benefits")));

        registry.removeApplicationConfiguration("Benefits", 1, 0);
        assertNull(registry.getApplicationConfiguration("Benefits", 1, 0));
    }

    @Test
    void theEditorsOfAComponentDeployedInTheContainerAreFoundBesideTheSystemOnes() throws Exception {
        DSContainer.getInstance().getInternalComponentRegistry().deploy(new ComponentImpl("<component><component-id>com.example.grants</component-id>"
            + "<version>1.0</version><editors><editor id='com.example.AmountEditor'/><editor id='com.example.TermEditor'/></editors></component>"));
        PropertyEditorRegistry editors = PropertyEditorRegistryImpl.getInstance();
        String text = TextPropertyEditorComponent.class.getName();
        assertEquals(text, editors.getPropertyEditor(text, 1, 0).getId());
        assertEquals("com.example.grants", editors.getHeadPropertyEditor("com.example.AmountEditor").getComponentId());
        assertEquals("com.example.grants", editors.getPropertyEditor("com.example.TermEditor", 0, 0).getComponentId());
    }

    @Test
    void aVersionIsCreatedOnceAndItsDescriptorMustNameTheApplication() throws Exception {
        ApplicationRegistry registry = ApplicationServiceAdapter.getInstance();
        registry.create(info("Pensions", 2, 1));
        // a version that exists is refused; the failure comes back unchecked, its cause names it
        DSCRuntimeException dup = assertThrows(DSCRuntimeException.class, () -> registry.create(info("Pensions", 2, 1)));
        assertInstanceOf(DuplicateApplicationException.class, dup.getCause());

        CreateApplicationConfigurationInfo other = info("Pensions", 3, 0);
        other.setApplicationName("Annuities");
        assertThrows(ApplicationRegistryException.class, () -> registry.create(other));
    }

    @Test
    void aDeployedVersionWithAHigherTwoDigitMinorBecomesTheHead() throws Exception {
        ApplicationRegistry registry = ApplicationServiceAdapter.getInstance();
        registry.create(info("Stipends", 1, 9));
        registry.create(info("Stipends", 1, 10));
        registry.deploy("Stipends", 1, 9);
        registry.deploy("Stipends", 1, 10);
        ApplicationConfiguration head = registry.getHeadActiveApplicationConfiguration("Stipends");
        assertEquals(1, head.getMajorVersion());
        assertEquals(10, head.getMinorVersion());
    }
}
