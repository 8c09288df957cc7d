/*
 * Input for a content-source request: endpoint properties, content-source properties and an
 * optional collection of content item strings, with the execution id held by PollableInput.
 * Through getInputServiceProperties it hands its content-source map to code that works with any
 * ExternalInputWithProperties, in the same way as the task and test-source inputs.
 */
package com.ca.rp.plugins.dto.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.util.Collection;
import java.util.Map;

/**
 * Plugins DTO
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class ExternalContentSourceInput extends PollableInput implements ExternalInputWithProperties {
	private Map<String, String> endPointProperties;
	private Map<String, String> contentSourceProperties;
    private Collection<String> contentItems;

	/**
	 * Uses the one-argument PollableInput constructor, so executionContext stays null.
	 */
	public ExternalContentSourceInput(Map<String, String> endPointProperties, Map<String, String> contentSourceProperties, String executionId, Collection<String> contentItems) {
	    super(executionId);
	    this.endPointProperties = endPointProperties;
		this.contentSourceProperties = contentSourceProperties;
		this.contentItems = contentItems;
	}

	public ExternalContentSourceInput() {
	}

	public ExternalContentSourceInput(Map<String, String> endPointProperties, Map<String, String> contentSourceProperties, String executionId) {
	    // Passes null for contentItems, which NON_NULL then keeps out of the JSON.
	    this(endPointProperties, contentSourceProperties, executionId, null);
	}

	public Map<String, String> getEndPointProperties() {
		return endPointProperties;
	}

	public Map<String, String> getContentSourceProperties() {
		return contentSourceProperties;
    }

    public Collection<String> getContentItems() {
        return contentItems;
    }

    public void setContentItems(Collection<String> contentItems) {
        this.contentItems = contentItems;
    }

	@Override
	public Map<String, String> getInputServiceProperties() {
		// Returns the content-source map, not the endpoint map.
		return getContentSourceProperties();
	}
}
