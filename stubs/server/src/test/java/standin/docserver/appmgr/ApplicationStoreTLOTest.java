package standin.docserver.appmgr;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.adobe.idp.applicationmanager.application.ApplicationConfiguration;
import com.adobe.idp.applicationmanager.application.ApplicationStore;
import com.adobe.idp.applicationmanager.application.AssetConfiguration;
import com.adobe.idp.applicationmanager.application.AssetReference;
import com.adobe.idp.applicationmanager.application.TLOConfiguration;
import com.adobe.idp.applicationmanager.application.impl.ApplicationServiceAdapter;
import com.adobe.idp.applicationmanager.application.impl.ApplicationStoreImpl;
import com.adobe.idp.applicationmanager.application.impl.AssetConfigurationImpl;
import com.adobe.idp.applicationmanager.application.impl.FarAssetReferenceImpl;
import com.adobe.idp.applicationmanager.application.impl.NearAssetReferenceImpl;
import com.adobe.idp.applicationmanager.application.impl.TLOConfigurationImpl;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.Test;

import standin.docserver.handlers.ApplicationHost;

/**
 * A TLO of an application version in the application store: its row, its secondary contents and
 * its near and far references are written and read back together.
 */
class ApplicationStoreTLOTest {

    @Test
    void aTLOIsStoredWithItsContentsAndReferences() throws Exception {
        ApplicationHost.get();
        ApplicationConfiguration config = ApplicationServiceAdapter.getInstance().create(ApplicationRegistryTest.info("Mortgages", 1, 0));
        ApplicationStore store = ApplicationStoreImpl.getInstance();

        TLOConfigurationImpl tlo = new TLOConfigurationImpl("Mortgages", 1, 0);
        tlo.setName("Approve.process");
        tlo.setType("process");
        AssetConfigurationImpl schema = new AssetConfigurationImpl(tlo);
        schema.setName("approve.xsd");
        schema.setType("xsd");
        tlo.setSecondaryContents(Collections.<AssetConfiguration>singletonList(schema));
        NearAssetReferenceImpl form = new NearAssetReferenceImpl(tlo);
        form.setName("form.xdp");
        form.setType("xdp");
        FarAssetReferenceImpl logo = new FarAssetReferenceImpl("Shared", 3, 2);
        logo.setName("logo.png");
        logo.setType("png");
        tlo.setReferences(Arrays.<AssetReference>asList(form, logo));
        store.create(config, tlo);

        TLOConfiguration back = store.getTLOConfiguration(config, "Approve.process", 1, 0);
        assertEquals("process", back.getType());
        assertEquals("/Mortgages/1.0/Approve.process", back.getDesignTimeStoreUrl());
        List<AssetConfiguration> contents = back.getSecondaryContents();
        assertEquals(1, contents.size());
        assertEquals("approve.xsd", contents.get(0).getName());
        List<AssetReference> references = back.getAllReferences();
        assertEquals(2, references.size());
        for (AssetReference r : references) {
            if (r.isNear()) {
                assertEquals("form.xdp", r.getName());
                assertEquals("/Mortgages/1.0/form.xdp", r.getDesignTimeStoreUrl());
            } else {
                assertEquals("Shared", r.getApplicationName());
                assertEquals(3, r.getApplicationMajorVersion());
                assertEquals(2, r.getApplicationMinorVersion());
                assertEquals("/Shared/3.2/logo.png", r.getDesignTimeStoreUrl());
            }
        }
        // another version of the TLO, or the TLO in another version of the application, is not it
        assertNull(store.getTLOConfiguration(config, "Approve.process", 2, 0));
        ApplicationConfiguration other = ApplicationServiceAdapter.getInstance().create(ApplicationRegistryTest.info("Mortgages", 1, 1));
        assertNull(store.getTLOConfiguration(other, "Approve.process", 1, 0));
    }
}
