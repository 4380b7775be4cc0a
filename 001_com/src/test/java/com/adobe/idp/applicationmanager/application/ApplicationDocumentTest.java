/*
 * Exercises the XMLBeans bindings for application descriptors, application settings and archive
 * info. The first test parses a descriptor from the test resources, reads its resources,
 * components, services and endpoints, then edits it and checks that the written XML parses and
 * validates again. The next two build documents in memory and round-trip them through xmlText and
 * Factory.parse. The last walks the global, document and nested anonymous types of two compiled
 * type systems and checks the generated class pair of each.
 */
package com.adobe.idp.applicationmanager.application;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Deque;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SchemaTypeSystem;
import org.apache.xmlbeans.XmlBeans;

import org.junit.jupiter.api.Test;

import com.adobe.idp.applicationmanager.appinfo.ApplicationInfoDocument;
import com.adobe.idp.applicationmanager.appinfo.LcaInfoDocument;
import com.adobe.idp.applicationmanager.application.settings.ApplicationSettingsDocument;
import com.adobe.idp.applicationmanager.application.settings.EndpointSettings;

class ApplicationDocumentTest {

    @Test
    void parsesReadsAndWritesAnApplicationDescriptor() throws Exception {
        ApplicationDocument doc;
        // The descriptor comes from the test classpath, and try-with-resources closes the stream
        // once parsing returns.
        try (InputStream in = getClass().getResourceAsStream("/descriptors/application.xml")) {
            doc = ApplicationDocument.Factory.parse(in);
        }
        // validate checks the parsed document against its compiled schema.
        assertTrue(doc.validate());
        ApplicationDocument.Application app = doc.getApplication();
        assertEquals("Invoices", app.getName());
        assertEquals("Invoices/Process", app.getRootOrchestration());
        // The application timestamp is a Calendar, so only its year is compared.
        assertEquals(2024, app.getTimestamp().get(Calendar.YEAR));
        assertEquals("9.0", app.getImplementationVersion());

        Resource resource = app.getResources().getResourceArray(0);
        assertEquals("/Applications/Invoices/1.0/form.xdp", resource.getResourceUri());
        // A resource timestamp is read as a plain long, unlike the application's Calendar.
        assertEquals(1709640000000L, resource.getTimestamp());
        assertEquals("Invoices/1.0/form.xdp", resource.getArchiveLocalPath());
        assertEquals("alice", resource.getResourceProperties().getResourcePropertyArray(0).getValue());

        Component component = app.getComponents().getComponentArray(0);
        assertEquals("com.example.convert", component.getName());
        assertEquals("components/convert.jar", component.getArchiveLocalPath());
        // The orchestrations element is present but empty, and it yields an empty array rather
        // than null.
        assertEquals(0, app.getOrchestrations().getOrchestrationArray().length);

        Service service = app.getServices().getServiceArray(0);
        assertEquals("Invoices/Process", service.getId());
        // getSecurityEnabled and getEnabled return primitive booleans read from the XML.
        assertFalse(service.getSecurityEnabled());
        assertEquals("30", service.getHeadConfiguration().getConfigParameterArray(0).getValue());
        Endpoint endpoint = service.getEndpoints().getEndpointArray(0);
        assertEquals("EJB", endpoint.getConnectorId());
        assertTrue(endpoint.getEnabled());
        assertEquals("Invoices", endpoint.getCategory().getId());

        // change it, write it out and read it back
        endpoint.setEnabled(false);
        // addNewEvent appends an empty event. Its path, name and category are all set before the
        // document is written and the reparsed copy is validated.
        Event event = app.getEvents().addNewEvent();
        event.setArchiveLocalPath("events/paid.evt");
        event.setName("InvoicePaid");
        event.setCategory("Invoices");
        // xmlText serialises the edited tree, including the endpoint change and the new event.
        // Parsing that text gives a separate copy to check.
        ApplicationDocument again = ApplicationDocument.Factory.parse(doc.xmlText());
        // The document text is the failure message, so a document that fails validation shows in
        // the report.
        assertTrue(again.validate(), again.xmlText());
        assertFalse(again.getApplication().getServices().getServiceArray(0).getEndpoints().getEndpointArray(0).getEnabled());
        assertEquals("InvoicePaid", again.getApplication().getEvents().getEventArray(0).getName());
    }

    @Test
    void applicationSettingsCarryEndpointValues() throws Exception {
        // Starts from an empty document and adds the root and one endpoint settings element.
        ApplicationSettingsDocument settings = ApplicationSettingsDocument.Factory.newInstance();
        EndpointSettings endpoint = settings.addNewApplicationSettings().addNewEndpointSettings();
        endpoint.setConnectorId("EJB");
        endpoint.setName("Process");
        // A connector id and a name are enough for a valid document here, and enabled is left
        // unset.
        assertTrue(settings.validate());
        ApplicationSettingsDocument again = ApplicationSettingsDocument.Factory.parse(settings.xmlText());
        assertEquals("Process", again.getApplicationSettings().getEndpointSettingsArray(0).getName());
        // An optional element that was never set stays unset after the round trip, so isSetEnabled
        // is false.
        assertFalse(again.getApplicationSettings().getEndpointSettingsArray(0).isSetEnabled());
    }

    @Test
    void archiveInfoCarriesApplicationsAndTheirObjects() throws Exception {
        LcaInfoDocument info = LcaInfoDocument.Factory.newInstance();
        LcaInfoDocument.LcaInfo lca = info.addNewLcaInfo();
        // Fills in the archive header and one application with the fields the schema needs.
        lca.setType("Simple");
        lca.setCreatedDate(Calendar.getInstance());
        lca.setCreatedBy("alice");
        ApplicationInfoDocument.ApplicationInfo app = lca.addNewApplicationInfo();
        app.setAction("Import");
        app.setName("Invoices");
        app.setType("Application");
        app.setImplementationVersion("9.0");
        app.setMajorVersion(1);
        app.setMinorVersion(0);
        app.setCreatedDate(Calendar.getInstance());
        // The top-level object is nested in the application, and its properties are raw bytes.
        ApplicationInfoDocument.ApplicationInfo.TopLevelObject tlo = app.addNewTopLevelObject();
        tlo.setAction("Import");
        tlo.setName("Invoices/1.0/Process.process");
        tlo.setType("process");
        tlo.setRevision("1.0");
        tlo.setProperties(new byte[] {1, 2, 3});
        ApplicationInfoDocument.ApplicationInfo.TopLevelObject.Reference.FarReference far =
            tlo.addNewReference().addNewFarReference();
        far.setApplicationName("Shared");
        assertFalse(info.validate());
        far.setName("Shared/1.0/logo.png");
        far.setType("resource");
        assertTrue(info.validate(), info.xmlText());

        // Reparsing the written text shows the nested object survived: its name, the three
        // property bytes and the far reference, with no near reference beside it.
        LcaInfoDocument again = LcaInfoDocument.Factory.parse(info.xmlText());
        ApplicationInfoDocument.ApplicationInfo.TopLevelObject back =
            again.getLcaInfo().getApplicationInfoArray(0).getTopLevelObjectArray(0);
        assertEquals("Invoices/1.0/Process.process", back.getName());
        assertEquals(3, back.getProperties().length);
        assertEquals("Shared", back.getReferenceArray(0).getFarReference().getApplicationName());
        assertFalse(back.getReferenceArray(0).isSetNearReference());
    }

    @Test
    void everyCompiledTypeHasItsInterfaceAndImplementation() throws Exception {
        // Each name selects a compiled type-system holder, which is loaded through the test's
        // class loader.
        for (String name : new String[] {"s9065457C6A5FE4C1D9CB2A66DE6BDDDE", "s880885116FC3A5933FFD30C36148B35F"}) {
            SchemaTypeSystem system = XmlBeans.typeSystemForClassLoader(getClass().getClassLoader(),
                "schemaorg_apache_xmlbeans.system." + name);
            // A work queue is seeded with the global and document types. Each polled type adds its
            // anonymous inner types, so nested types at any depth are visited.
            Deque<SchemaType> types = new ArrayDeque<>(Arrays.asList(system.globalTypes()));
            types.addAll(Arrays.asList(system.documentTypes()));
            while (!types.isEmpty()) {
                SchemaType type = types.poll();
                types.addAll(Arrays.asList(type.getAnonymousTypes()));
                Class<?> api = type.getJavaClass();
                // The implementation class is looked up by name, and a missing class fails the
                // test with ClassNotFoundException.
                Class<?> impl = Class.forName(type.getFullJavaImplName());
                // The interface must be assignable from the implementation, and its static type
                // field must hold this same SchemaType.
                assertTrue(api != null && api.isAssignableFrom(impl), type.getFullJavaName());
                assertEquals(type, api.getField("type").get(null), type.getFullJavaName());
            }
        }
    }
}
