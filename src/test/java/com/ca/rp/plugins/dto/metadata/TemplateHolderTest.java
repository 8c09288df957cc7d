/*
 * Tests how template holders choose the parameter list to use. Once inputParameters is set, even
 * to an empty list, it wins over parameters. A write through setInputParametersToUse goes to
 * inputParameters when that list is set and to parameters otherwise. A test source's import
 * parameters fall back to its input parameters. The parameter dependency map is set only in code
 * and is neither written to nor read from JSON.
 */
package com.ca.rp.plugins.dto.metadata;

import com.fasterxml.jackson.databind.ObjectMapper;
import org.junit.jupiter.api.Test;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.*;

class TemplateHolderTest {

    private static final ObjectMapper objectMapper = new ObjectMapper();

    static <T> T read(String json, Class<T> type) throws Exception {
        return objectMapper.readValue(json.replace('\'', '"'), type);
    }

    @Test
    void parametersAreReadAndPickedForUse() throws Exception {
        // The JSON gives only "parameters", so the input list to use comes from that list.
        TestSourceServiceTemplateHolder testSource = read("{'serviceType':'TEST_SOURCE','uniqueId':'ts','parameters':[{'name':'Project','id':'project'}]}", TestSourceServiceTemplateHolder.class);
        assertEquals("project", testSource.getInputParametersToUse().get(0).getId());
        assertSame(testSource.getInputParametersToUse(), testSource.getImportParametersToUse());

        // Once import parameters are set, they are used in place of the input ones.
        testSource.setImportParameters(Collections.singletonList(new ParameterHolder()));
        assertSame(testSource.getImportParameters(), testSource.getImportParametersToUse());

        TaskServiceTemplateHolder task = read("{'serviceType':'TASK','uniqueId':'t','outputParameters':[{'name':'Build','id':'build'}]}", TaskServiceTemplateHolder.class);
        assertEquals("Build", task.getOutputParameters().get(0).getName());

        PossibleValueWithParameters value = read("{'value':'prod','parameters':[{'name':'Region','id':'region'}]}", PossibleValueWithParameters.class);
        assertEquals("prod", value.getValue());
        assertEquals("region", value.getParameters().get(0).getId());
    }

    @Test
    void inputParametersWinOnceNonNullAndTakeTheWrite() {
        TemplateHolder template = new TemplateHolder();
        List<ParameterHolder> parameters = Collections.singletonList(new ParameterHolder());
        template.setParameters(parameters);
        // An empty but non-null input list still wins, so the one-item parameters list is not
        // used.
        template.setInputParameters(Collections.emptyList());
        assertTrue(template.getInputParametersToUse().isEmpty());

        List<ParameterHolder> written = Collections.singletonList(new ParameterHolder());
        template.setInputParametersToUse(written);
        assertSame(written, template.getInputParameters());
        assertSame(parameters, template.getParameters());

        // With no input list, the write falls through to parameters, and that list then also
        // serves as the input list.
        TemplateHolder withoutInputs = new TemplateHolder();
        withoutInputs.setInputParametersToUse(written);
        assertSame(written, withoutInputs.getParameters());
        assertSame(written, withoutInputs.getInputParametersToUse());
    }

    @Test
    void parameterDependencyIsFilledInCodeAndKeptOutOfJson() throws Exception {
        ParameterHolder parameter = new ParameterHolder();
        parameter.setId("region");
        PossibleValue possibleValue = new PossibleValue();
        possibleValue.setValue("eu");
        Map<Object, ParameterPossibleValue> dependency = new HashMap<>();
        dependency.put("zone", new ParameterPossibleValue(parameter, possibleValue));

        TemplateHolder template = new TemplateHolder();
        template.setParameterDependency(dependency);
        assertEquals("eu", template.getParameterDependency().get("zone").getPossibleValue().getValue());
        assertSame(parameter, template.getParameterDependency().get("zone").getParameter());
        // The dependency map is left out of the written JSON.
        assertFalse(objectMapper.writeValueAsString(template).contains("parameterDependency"));

        // A parameterDependency key in the JSON is ignored when reading, so the map stays null.
        assertNull(read("{'uniqueId':'t','parameterDependency':{'zone':{}}}", TemplateHolder.class).getParameterDependency());
    }
}
