/*
 * Carries the inputs for pulling files from an external file source: endpoint and file-source
 * property maps, the requested filenames and a branch name, with the execution id passed to the
 * PollableInput superclass. Unknown JSON fields are ignored when reading, and null fields are left
 * out when writing.
 */
package com.ca.rp.plugins.dto.model.externalFileSource;

import com.ca.rp.plugins.dto.model.PollableInput;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.util.Map;
import java.util.Set;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class ExternalFileSourcePullInput extends PollableInput {

    private Map<String, String> endpointProperties;
    private Map<String, String> fileSourceProperties;
    private Set<String> filenames;
    private String branchName;

    /**
     * Leaves every field null, including the superclass's execution id.
     */
    public ExternalFileSourcePullInput() {
    }

    /**
     * The maps and set are stored as given, not copied, so later changes by the caller show
     * through the getters.
     */
    public ExternalFileSourcePullInput(Map<String, String> endpointProperties, Map<String, String> fileSourceProperties, String executionId, Set<String> filenames, String branchName) {
        super(executionId);
        this.endpointProperties = endpointProperties;
        this.fileSourceProperties = fileSourceProperties;
        this.filenames = filenames;
        this.branchName = branchName;
    }

    public Map<String, String> getEndpointProperties() {
        return endpointProperties;
    }

    public Map<String, String> getFileSourceProperties() {
        return fileSourceProperties;
    }

    public Set<String> getFilenames() {
        return filenames;
    }

    public String getBranchName() {
        return branchName;
    }

}
