/*
 * Pairs a group name with its list of Member entries. Both are set once in the constructor and
 * never reassigned.
 */
package com.dravevel.entity;

import java.util.List;

/** The members of one duty group. */
public class DepMemberList {
    private final String groupName;
    private final List<Member> members;

    public DepMemberList(String groupName, List<Member> members) {
        this.groupName = groupName;
        this.members = members;
    }

    public String getGroupName() {
        return groupName;
    }

    /**
     * Returns the list given to the constructor, not a copy, so changes to it show in every
     * holder.
     */
    public List<Member> getMembers() {
        return members;
    }
}
