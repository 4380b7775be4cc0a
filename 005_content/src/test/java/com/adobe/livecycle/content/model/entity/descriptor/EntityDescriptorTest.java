/*
 * Tests EntityDescriptor in two parts. First, the annotation values of a sample class are copied
 * into Node and Field annotation descriptors, stored on an entity and read back. Then compare
 * classifies how a new descriptor differs from an existing one. Added properties are expected
 * under MINOR_DIFFERENCE and changed or removed ones under MAJOR_DIFFERENCE, while a missing
 * property that came from a super type is not reported.
 */
package com.adobe.livecycle.content.model.entity.descriptor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.adobe.livecycle.content.model.annotation.Field;
import com.adobe.livecycle.content.model.annotation.descriptor.AbstractAnnotationDescriptor;
import com.adobe.livecycle.content.model.annotation.descriptor.FieldAnnotationDescriptor;
import com.adobe.livecycle.content.model.annotation.descriptor.NodeAnnotationDescriptor;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

/** Entity descriptors built from the model annotations, and how a new one is told from a stored one. */
class EntityDescriptorTest {

    /**
     * Sample entity read by the first test; its mixinTypes value is one comma-separated string.
     */
    @com.adobe.livecycle.content.model.annotation.Node(folder = "/letters", mixinTypes = "mix:referenceable,mix:title")
    static class Letter {
        @Field(id = true, optional = false)
        String name;
    }

    private static PropertyDescriptor property(String type, boolean collection, boolean fromSuperType) {
        PropertyDescriptor p = new PropertyDescriptor();
        p.setType(type);
        p.setCollection(collection);
        p.setFromSuperType(fromSuperType);
        return p;
    }

    /**
     * The descriptor takes the properties in the map's iteration order, which Map.of leaves
     * unspecified; compare is only checked through lists that hold at most one entry.
     */
    private static EntityDescriptor entity(Map<String, PropertyDescriptor> properties) {
        EntityDescriptor e = new EntityDescriptor();
        e.setEntity("Letter");
        for (Map.Entry<String, PropertyDescriptor> p : properties.entrySet()) {
            e.addPropertyDescriptor(p.getKey(), p.getValue());
        }
        return e;
    }

    @Test
    void annotationsGiveTheEntitysDescriptors() throws Exception {
        com.adobe.livecycle.content.model.annotation.Node node =
                Letter.class.getAnnotation(com.adobe.livecycle.content.model.annotation.Node.class);
        NodeAnnotationDescriptor nodeDescriptor = new NodeAnnotationDescriptor();
        nodeDescriptor.setFolder(node.folder());
        // The raw comma-separated string goes under MIXIN_TYPES; getMixins is expected to split it
        // into two names.
        nodeDescriptor.put(NodeAnnotationDescriptor.MIXIN_TYPES, node.mixinTypes());
        Field field = Letter.class.getDeclaredField("name").getAnnotation(Field.class);
        FieldAnnotationDescriptor fieldDescriptor = new FieldAnnotationDescriptor();
        fieldDescriptor.setId(field.id());
        fieldDescriptor.setOptional(field.optional());
        // splitPattern keeps its annotation default, and the stored descriptor is expected to
        // report null for it.
        fieldDescriptor.put(FieldAnnotationDescriptor.SPLIT_PATTERN, field.splitPattern());

        EntityDescriptor entity = entity(Map.of("name", property("String", false, false)));
        entity.getEntityAnnotationDescriptor().setNodeAnnotation(nodeDescriptor);
        entity.getEntityAnnotationDescriptor().addPropertyAnnotation("name", fieldDescriptor);

        assertEquals("Letter", entity.getEntityAnnotationDescriptor().getEntity());
        // No super type was set, so nt:hierarchyNode is the expected default.
        assertEquals("nt:hierarchyNode", nodeDescriptor.getSuperType());
        assertEquals(List.of("mix:referenceable", "mix:title"), List.of(nodeDescriptor.getMixins()));
        FieldAnnotationDescriptor stored = (FieldAnnotationDescriptor) entity.getEntityAnnotationDescriptor()
                .getPropertyAnnotations().get("name").get(AbstractAnnotationDescriptor.FIELD);
        assertTrue(stored.getId());
        assertEquals(false, stored.getOptional());
        assertEquals(null, stored.getSplitPattern());
    }

    @Test
    void addedPropertiesAreMinorAndChangedOrRemovedOnesMajor() {
        EntityDescriptor existing = entity(Map.of("name", property("String", false, false),
                "tags", property("String", true, false)));

        // compare runs on the new descriptor with the stored one as its argument. Adding date
        // gives an empty major list and date as the only minor entry.
        Map<String, List<String>> grown = entity(Map.of("name", property("String", false, false),
                "tags", property("String", true, false), "date", property("Date", false, false))).compare(existing);
        assertEquals(List.of(), grown.get(EntityDescriptor.MAJOR_DIFFERENCE));
        assertEquals(List.of("date"), grown.get(EntityDescriptor.MINOR_DIFFERENCE));

        // Changing name from String to Long gives exactly one major entry, which starts with
        // "Field name,".
        List<String> changed = entity(Map.of("name", property("Long", false, false),
                "tags", property("String", true, false))).compare(existing).get(EntityDescriptor.MAJOR_DIFFERENCE);
        assertEquals(1, changed.size());
        assertTrue(changed.get(0).startsWith("Field name,"), changed.get(0));

        List<String> removed = entity(Map.of("name", property("String", false, false)))
                .compare(existing).get(EntityDescriptor.MAJOR_DIFFERENCE);
        // Dropping tags gives exactly the message "Field tags is missing."
        assertEquals(List.of("Field tags is missing."), removed);

        EntityDescriptor inherited = entity(Map.of("name", property("String", false, false),
                "tags", property("String", true, true)));
        // When the stored tags came from a super type, its absence from the new descriptor causes
        // no major difference.
        assertEquals(List.of(), entity(Map.of("name", property("String", false, false)))
                .compare(inherited).get(EntityDescriptor.MAJOR_DIFFERENCE));
    }
}
