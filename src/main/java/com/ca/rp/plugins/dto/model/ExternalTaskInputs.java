/*
 * Input for running an external task: endpoint and task property maps, executor data and a list of
 * model entities, with the execution id and context held by PollableInput. The constructor sets
 * only the maps and the inherited fields. Executor data and the model are filled afterwards
 * through setExecutorData and setModel, and they stay null, and so absent from JSON, until then.
 */
package com.ca.rp.plugins.dto.model;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.util.List;
import java.util.Map;

/**
 * Plugins DTO
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class ExternalTaskInputs extends PollableInput implements ExternalInputWithProperties {
	private Map<String, String> endPointProperties;
	private Map<String, String> taskProperties;
	private String executorId;
	private Integer numberOfExecutions;
	private Integer executionIndex;
	/**
	 * Elements are polymorphic: when reading, each element's "kind" value selects its
	 * PluginModelEntity subclass.
	 */
	private List<PluginModelEntity> model;

	public ExternalTaskInputs() {
	}

	public ExternalTaskInputs(Map<String, String> endPointProperties, Map<String, String> taskProperties, Map<String, String> executionContext, String executionId) {
		// The parameter order differs here: executionContext is third in this constructor but
		// second in PollableInput's.
		super(executionId, executionContext);
		this.endPointProperties = endPointProperties;
		this.taskProperties = taskProperties;
	}

	public Map<String, String> getEndPointProperties() {
		return endPointProperties;
	}

	public Map<String, String> getTaskProperties() {
		return taskProperties;
	}

	public String getExecutorId() {
		return executorId;
	}

	public Integer getNumberOfExecutions() {
		return numberOfExecutions;
	}

	public Integer getExecutionIndex() {
		return executionIndex;
	}

	public List<PluginModelEntity> getModel() {
		return model;
	}

	public void setModel(List<PluginModelEntity> model) {
		this.model = model;
	}

	/**
	 * Sets all three executor fields together. The values are still serialized through their
	 * getters.
	 */
	@JsonIgnore
	public void setExecutorData(String executorId, Integer numberOfExecutions, Integer executionIndex) {
		this.executorId = executorId;
		this.numberOfExecutions = numberOfExecutions;
		this.executionIndex = executionIndex;
	}

	@Override
	public Map<String, String> getInputServiceProperties() {
		// Exposes the task map, not the endpoint map.
		return getTaskProperties();
	}
}
