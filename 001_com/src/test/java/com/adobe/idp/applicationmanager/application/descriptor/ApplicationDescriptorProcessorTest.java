/*
 * Feeds hand-built application-info XML to the singleton ApplicationDescriptorProcessor and checks
 * the descriptor it returns. The checks cover the application name and version, a TLO looked up by
 * name, its secondary content, and its near and far dependencies. A TLO is then added from a
 * CreateTLOConfigurationInfo and shown to be stored by reparsing the bytes the grown descriptor
 * returns. The second test checks three inputs that are refused with InvalidDescriptorException.
 */
package com.adobe.idp.applicationmanager.application.descriptor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.adobe.idp.applicationmanager.application.InvalidDescriptorException;
import com.adobe.idp.applicationmanager.application.command.CreateTLOConfigurationInfo;

import org.junit.jupiter.api.Test;

/**
 * An application version's descriptor (app.info) read into its TLOs, their contents and
 * references, and a TLO added to it.
 */
class ApplicationDescriptorProcessorTest {

    /**
     * The single TLO has an empty type element, one secondary object, a near reference inside this
     * application, and a far reference to another application that gives only a major version.
     */
    static final String APP_INFO = "<ai:application-info xmlns:ai=\"http://adobe.com/idp/applicationmanager/appinfo\">"
        + "<action>Create</action><name>Claims</name><type>Application</type>"
        + "<implementation-version>9.0</implementation-version><major-version>2</major-version><minor-version>1</minor-version>"
        + "<createdDate>2024-03-05T10:00:00Z</createdDate>"
        + "<top-level-object><action>Create</action><name>Claims/2.1/Review.process</name><type></type><revision>1</revision>"
        + "<secondary-object><name>Claims/2.1/review.xsd</name><type>xsd</type></secondary-object>"
        + "<reference><near-reference><name>Claims/2.1/claim.xdp</name><type>xdp</type></near-reference></reference>"
        + "<reference><far-reference><application-name>Shared</application-name><application-major-version>3</application-major-version>"
        + "<name>logo.png</name><type>png</type></far-reference></reference>"
        + "</top-level-object></ai:application-info>";

    @Test
    void readsTheTLOsOfAnApplicationVersionAndAddsOne() throws Exception {
        // getAppInfo takes the XML as UTF-8 bytes, not as a string.
        ApplicationDescriptor descriptor = ApplicationDescriptorProcessor.getInstance().getAppInfo(APP_INFO.getBytes("UTF-8"));
        assertEquals("Claims", descriptor.getApplicationName());
        assertEquals(2, descriptor.getMajorVersion());
        assertEquals(1, descriptor.getMinorVersion());

        TLODescriptor tlo = descriptor.getTLO("Claims/2.1/Review.process");
        // an empty type is the default type; the TLO takes the application's version
        assertEquals("DEFAULT", tlo.getType());
        assertEquals(2, tlo.getMajorVersion());
        // substring(11) drops the 11-character "Claims/2.1/" prefix, which shows the content keeps
        // its full path name.
        assertEquals("review.xsd", tlo.getContents().get(0).getName().substring(11));
        // A near dependency is keyed by its name as written and takes the application name and
        // version from the descriptor itself, here minor version 1.
        TLODependency near = tlo.getDependency("Claims/2.1/claim.xdp");
        assertFalse(near.isFar());
        assertEquals("Claims", near.getApplicationName());
        assertEquals(1, near.getAppMinorVersion());
        // a far reference is known by its application, version and name
        TLODependency far = tlo.getDependency("Shared/3.0/logo.png");
        assertTrue(far.isFar());
        assertEquals("Shared", far.getApplicationName());
        assertEquals(3, far.getAppMajorVersion());
        // an unset far minor version stays 0
        assertEquals(0, far.getAppMinorVersion());

        CreateTLOConfigurationInfo added = new CreateTLOConfigurationInfo();
        added.setName("Claims/2.1/Intake.process");
        added.setType("process");
        // The added TLO carries only a name and a type. grown is cast to ApplicationDescriptorImpl
        // to reach its stored XML bytes for rereading.
        ApplicationDescriptor grown = ApplicationDescriptorProcessor.getInstance().addTLOToAppInfo(descriptor, added);
        // the stored descriptor now carries the new TLO: reading it again finds both
        ApplicationDescriptor reread = ApplicationDescriptorProcessor.getInstance().getAppInfo(((ApplicationDescriptorImpl) grown).getAppInfo());
        assertEquals(2, reread.getTLOs().size());
        // The type set on the configuration info is kept as given, unlike the empty type read
        // earlier, which became DEFAULT.
        assertEquals("process", reread.getTLO("Claims/2.1/Intake.process").getType());
    }

    @Test
    void aDescriptorWithoutContentOrNameIsRefused() {
        // Empty bytes, a descriptor without the application name element, and text that is not XML
        // are each refused with the same exception.
        assertThrows(InvalidDescriptorException.class, () -> ApplicationDescriptorProcessor.getInstance().getAppInfo(new byte[0]));
        assertThrows(InvalidDescriptorException.class, () -> ApplicationDescriptorProcessor.getInstance().getAppInfo(
            APP_INFO.replace("<name>Claims</name>", "").getBytes("UTF-8")));
        assertThrows(InvalidDescriptorException.class, () -> ApplicationDescriptorProcessor.getInstance().getAppInfo("not xml".getBytes()));
    }
}
