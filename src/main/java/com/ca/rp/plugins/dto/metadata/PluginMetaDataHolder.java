/*
 * Describes one plugin: its version, manifest path, unique id, icon URL, vendor, relative-URL
 * flag, optional endpoint template, and list of service templates. The Bean Validation annotations
 * mark version, uniqueId and services as required. @Valid extends the checks into the endpoint
 * template and into each service template. These checks apply only where a validator is run over
 * the object.
 */
package com.ca.rp.plugins.dto.metadata;

import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

public class PluginMetaDataHolder extends NamedIdentifiableObject {
    @NotNull
    private String version;
    private String manifestPath;

    @Valid
    private PluginEndpointTemplateHolder endpointTemplate;

    /**
     * The list must be present but may be empty. Each element is read as the subtype chosen by its
     * own serviceType.
     */
    @NotNull
    @Valid
    private List<PluginServiceTemplateHolder> services;

    @NotNull
    private String uniqueId;
    /**
     * Boxed, so an unset value (null) stays distinct from false.
     */
    private Boolean relativeUrl;
    private String iconUrl;

    private String vendor;

    public PluginMetaDataHolder() {
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getManifestPath() {
        return manifestPath;
    }

    public void setManifestPath(String manifestPath) {
        this.manifestPath = manifestPath;
    }

    public PluginEndpointTemplateHolder getEndpointTemplate() {
        return endpointTemplate;
    }

    public void setEndpointTemplate(PluginEndpointTemplateHolder endpointTemplate) {
        this.endpointTemplate = endpointTemplate;
    }

    public List<PluginServiceTemplateHolder> getServices() {
        return services;
    }

    public void setServices(List<PluginServiceTemplateHolder> services) {
        this.services = services;
    }

    public String getUniqueId() {
        return uniqueId;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    public Boolean getRelativeUrl() {
        return relativeUrl;
    }

    public void setRelativeUrl(Boolean relativeUrl) {
        this.relativeUrl = relativeUrl;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getVendor() {
        return vendor;
    }

    public void setVendor(String vendor) {
        this.vendor = vendor;
    }

}
