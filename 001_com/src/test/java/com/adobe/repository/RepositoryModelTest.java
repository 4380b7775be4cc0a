package com.adobe.repository;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.adobe.livecycle.design.infomodel.resource.DesigntimeResource;
import com.adobe.livecycle.design.infomodel.resource.impl.FolderResourceImpl;
import com.adobe.livecycle.design.infomodel.resource.impl.ResourceIdentifierImpl;
import com.adobe.repository.infomodel.RepositoryInfomodelFactory;
import com.adobe.repository.infomodel.RepositoryInfomodelFactoryProperties;
import com.adobe.repository.infomodel.bean.FormTemplate;
import com.adobe.repository.infomodel.bean.Resource;
import com.adobe.repository.infomodel.bean.ResourceCollection;
import com.adobe.repository.infomodel.bean.ResourceProperty;
import com.adobe.repository.query.Query;
import com.adobe.repository.query.sort.SortOrder;

import java.util.Map;

import org.junit.jupiter.api.Test;

/**
 * The repository object model built through its factory (chosen by class name), queries and
 * sort orders.
 */
class RepositoryModelTest {

    @Test
    void buildsResourcesThroughTheFactoryNamedInItsProperties() {
        RepositoryInfomodelFactory factory = RepositoryInfomodelFactory.newFactory();
        FormTemplate form = factory.newFormTemplate();
        form.setName("order.xdp");
        ResourceProperty category = factory.newResourceProperty("category", "forms");
        category.setValue("sales");
        form.addResourceProperty(category);
        assertTrue(form.getResourceProperties().contains(category));
        assertEquals("forms", category.getNamespace());

        assertThrows(RuntimeException.class, () -> RepositoryInfomodelFactory.newFactory(
            Map.of(RepositoryInfomodelFactoryProperties.FACTORY_CLASS, "no.such.Factory")));
    }

    @Test
    void aFolderRecordsItsTypeAsTheSystemPropertyResourceType() {
        ResourceCollection collection = RepositoryInfomodelFactory.newFactory().newResourceCollection();
        FolderResourceImpl folder = new FolderResourceImpl(new ResourceIdentifierImpl("/Applications/A", null), collection);
        folder.setType(DesigntimeResource.Type.FOLDER);

        ResourceProperty type = (ResourceProperty) collection.getResourceProperties().iterator().next();
        assertEquals("RESOURCETYPE", type.getName());
        assertEquals("System", type.getNamespace());
        assertEquals(DesigntimeResource.Type.FOLDER.toString(), type.getValue());
    }

    @Test
    void queriesJoinStatementsWithConditionsAndSortByAttributeNames() {
        Query query = new Query();
        query.addStatement(new Query.Statement(Resource.ATTRIBUTE_PATH, Query.Statement.OPERATOR_BEGINS_WITH, "/Forms"));
        query.addStatement(new Query.Statement("category", Query.Statement.OPERATOR_EQUALS, "sales"), Query.CONDITION_OR);
        Object[] tokens = query.getQueryTokens();
        assertEquals(3, tokens.length);
        assertEquals("path", ((Query.Statement) tokens[0]).getLeftOperand());
        assertEquals("repository", ((Query.Statement) tokens[0]).getNamespace());
        assertEquals(Query.CONDITION_OR, tokens[1]);

        SortOrder.Element byName = new SortOrder.Element(Resource.ATTRIBUTE_NAME, false);
        assertEquals("name", byName.getColumn());
        assertEquals("repository", byName.getNamespace());
        assertEquals("value", new SortOrder.Element(68, true).getColumn());
    }
}
