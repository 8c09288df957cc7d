/*
 * Tests reading a plugin manifest from JSON and checking it with Bean Validation. Services are
 * read by their serviceType tag: TEST_SOURCE and TASK get their own holder classes, the other
 * listed kinds share one generic class, and an unknown tag makes the read fail. Validation results
 * are compared as sets of property paths.
 */
package com.ca.rp.plugins.dto.metadata;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import org.junit.jupiter.api.Test;

import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import javax.validation.ConstraintViolation;
import javax.validation.Validation;
import javax.validation.Validator;

import static org.junit.jupiter.api.Assertions.*;

class PluginMetaDataHolderTest {

    private static final ObjectMapper objectMapper = new ObjectMapper();
    private static final Validator validator = Validation.buildDefaultValidatorFactory().getValidator();

    /**
     * Single quotes keep the JSON readable and are turned into double quotes by read. The numeric
     * uniqueIds in the later services still read without error.
     */
    private static final String MANIFEST = "{'name':'Demo','version':'1.0','uniqueId':'demo.plugin',"
        + "'endpointTemplate':{'uniqueId':'ep','serviceType':'TASK','endPointType':'Demo','isOptional':true},"
        + "'services':[{'serviceType':'TEST_SOURCE','uniqueId':'ts'},{'serviceType':'TASK','uniqueId':'task'},"
        + "{'serviceType':'FILE_SOURCE','uniqueId':1},{'serviceType':'CONTENT','uniqueId':2},{'serviceType':'COMMIT_SOURCE','uniqueId':3},"
        + "{'serviceType':'APPLICATION','uniqueId':4},{'serviceType':'CONNECTIVITY_TEST','uniqueId':5}]}";

    static PluginMetaDataHolder read(String json) throws JsonProcessingException {
        return objectMapper.readValue(json.replace('\'', '"'), PluginMetaDataHolder.class);
    }

    /**
     * Maps each violation to its property path text, for example "services[0].uniqueId", so whole
     * sets can be compared.
     */
    static Set<String> violations(PluginMetaDataHolder holder) {
        return validator.validate(holder).stream().map(ConstraintViolation::getPropertyPath).map(Object::toString).collect(Collectors.toSet());
    }

    @Test
    void readsEachServiceAsTheTypeItsTagNames() throws Exception {
        PluginMetaDataHolder manifest = read(MANIFEST);

        assertEquals("Demo", manifest.getName());
        List<PluginServiceTemplateHolder> services = manifest.getServices();
        assertInstanceOf(TestSourceServiceTemplateHolder.class, services.get(0));
        assertInstanceOf(TaskServiceTemplateHolder.class, services.get(1));
        // Services from index 2 on, FILE_SOURCE through CONNECTIVITY_TEST, must be exactly the
        // generic class and not a subclass.
        for (PluginServiceTemplateHolder service : services.subList(2, services.size())) {
            assertEquals(PluginServiceTemplateHolderImpl.class, service.getClass());
        }
        assertEquals("CONNECTIVITY_TEST", services.get(6).getServiceType());
        assertEquals("ts", services.get(0).getUniqueId());

        // The endpoint template is ENDPOINT whatever serviceType the JSON gives.
        assertEquals("ENDPOINT", manifest.getEndpointTemplate().getServiceType());
        assertTrue(manifest.getEndpointTemplate().isOptional());
        assertTrue(violations(manifest).isEmpty());
    }

    @Test
    void anUnknownServiceTypeFailsToRead() {
        assertThrows(JsonProcessingException.class, () -> read("{'services':[{'serviceType':'REPORT','uniqueId':'r'}]}"));
    }

    @Test
    void validationReportsWhatTheAnnotationsForbid() throws Exception {
        // An empty object breaks exactly three rules, version, uniqueId and services, so name and
        // endpointTemplate may be missing.
        assertEquals(Set.of("version", "uniqueId", "services"), violations(read("{}")));

        PluginMetaDataHolder manifest = read("{'version':'1','uniqueId':'p','endpointTemplate':{'uniqueId':'ep'},'services':[{'serviceType':'TASK'}]}");
        // The rules reach into nested objects: the endpoint template needs endPointType, and each
        // service needs a uniqueId.
        assertEquals(Set.of("endpointTemplate.endPointType", "services[0].uniqueId"), violations(manifest));
    }
}
