/*
 * Tests infomodel objects. ComponentImpl takes a descriptor XML string and answers its getters
 * from it, including after the descriptor is replaced. Services built in code are checked for name
 * lookups of operations and input parameters. An unknown service name gives null, while an unknown
 * operation or parameter throws its own not-found exception.
 */
package com.adobe.idp.dsc.registry.infomodel.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.adobe.idp.dsc.component.impl.DefaultPOJODescriptorImpl;
import com.adobe.idp.dsc.registry.InputParameterNotFoundException;
import com.adobe.idp.dsc.registry.OperationNotFoundException;
import com.adobe.idp.dsc.registry.infomodel.InputParameter;
import com.adobe.idp.dsc.registry.infomodel.Operation;

import org.junit.jupiter.api.Test;

/**
 * The service registry's infomodel: components read from their descriptors, services and their
 * operations and parameters.
 */
class RegistryInfomodelTest {

    /**
     * A minimal descriptor with no namespace and no descriptor-class element, two services with
     * names only, and one editor with id "rate".
     */
    private static final String COMPONENT =
        "<component>\n"
        + "  <component-id>com.example.loans</component-id>\n"
        + "  <version>2.1</version>\n"
        + "  <invoker-class>com.example.Invoker</invoker-class>\n"
        + "  <services><service name='LoanService'/><service name='RateService'/></services>\n"
        + "  <editors><editor id='rate'><description>rate editor</description></editor></editors>\n"
        + "</component>";

    @Test
    void componentIsReadFromItsDescriptor() {
        ComponentImpl component = new ComponentImpl(COMPONENT);
        assertEquals("com.example.loans", component.getComponentId());
        assertEquals("2.1", component.getVersion());
        assertEquals(2, component.getServiceDescriptors().length);
        // Services are looked up by their name attribute; an unknown name gives null rather than
        // an exception.
        assertEquals("RateService", component.getServiceDescriptor("RateService").getAttribute("name"));
        assertNull(component.getServiceDescriptor("Nothing"));
        assertEquals("com.example.Invoker", component.getInvokerClass());
        // no descriptor class named: the default one
        assertEquals(DefaultPOJODescriptorImpl.class.getName(), component.getDescriptorClass());
        assertEquals(1, component.getPropertyEditors().length);
        assertEquals("rate", ((PropertyEditorComponentImpl) component.getPropertyEditors()[0]).getId());
    }

    @Test
    void aNewDescriptorGivesTheComponentItsIdAndVersion() {
        ComponentImpl component = new ComponentImpl(COMPONENT);
        // The descriptor has already been read through a getter before setDescriptor replaces it.
        assertEquals("com.example.Invoker", component.getInvokerClass());
        // Each replace changes one place only: the id, and the version "2.1" to "3.0".
        component.setDescriptor(COMPONENT.replace("com.example.loans", "com.example.leases").replace("2.1", "3.0"));
        assertEquals("com.example.leases", component.getComponentId());
        assertEquals("3.0", component.getVersion());
    }

    @Test
    void operationsAndParametersAreFoundByName() throws Exception {
        ServiceConfigurationImpl service = new ServiceConfigurationImpl();
        service.setServiceId("LoanService");
        OperationImpl operation = new OperationImpl();
        operation.setName("apply");
        InputParameterImpl amount = new InputParameterImpl();
        amount.setName("amount");
        operation.setInputParameters(new InputParameter[] {amount});
        // The service's operations are set after the operation is fully built.
        service.setOperations(new Operation[] {operation});

        assertSame(operation, service.getOperation("apply"));
        // Handing the operation to the service gives it the service's id, "LoanService".
        assertEquals("LoanService", operation.getServiceId());
        assertSame(amount, ((OperationImpl) service.getOperation("apply")).getInputParameter("amount"));
        // An unknown input parameter throws InputParameterNotFoundException. An unknown operation
        // throws OperationNotFoundException, whose message is checked to be present.
        assertThrows(InputParameterNotFoundException.class, () -> operation.getInputParameter("rate"));
        OperationNotFoundException e = assertThrows(OperationNotFoundException.class, () -> service.getOperation("close"));
        assertNotNull(e.getMessage());
    }
}
