// Stub: small working replacement for the maker's com.tang.project library (not available): API request bean.
package com.tang.project.bean.request;

public class HelpRequestBean extends UserRequestBean {
    private String instructionType;

    public String getInstructionType() {
        return instructionType;
    }

    public void setInstructionType(String instructionType) {
        this.instructionType = instructionType;
    }

}
