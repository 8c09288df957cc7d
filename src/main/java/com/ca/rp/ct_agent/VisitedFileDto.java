/*
 * Per-file record of a name, an int path and a visit count, carried in
 * CTRecordedFilesMessage.files.
 */
package com.ca.rp.ct_agent;

public class VisitedFileDto {

    private String filename;

    /**
     * Stays -1 when the no-argument constructor is used and it is never set, while visits starts
     * at 0.
     */
    private int path = -1;
    private int visits;

    public VisitedFileDto() {
    }

    public VisitedFileDto(String filename, int path, int visits) {
        this.filename = filename;
        this.path = path;
        this.visits = visits;
    }

    public String getFilename() {
        return filename;
    }

    public int getVisits() {
        return visits;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public void setVisits(int visits) {
        this.visits = visits;
    }

    public int getPath() {
        return path;
    }

    public void setPath(int path) {
        this.path = path;
    }
}
