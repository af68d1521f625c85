/*
 * Holds an account's id, name and entries, all fixed at construction, with the entries list stored
 * as passed in. The nested Builder is filled field by field through setters and, on build, turns
 * its EntryBuilder list into Entry objects in the same order.
 */
package de.calvonix.jabudget.domain.account;

import java.util.List;

public class Account {
    private final String id;
    private final String name;
    private final List<Entry> entries;

    public Account(String id, String name, List<Entry> entries) {
        this.id = id;
        this.name = name;
        this.entries = entries;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<Entry> getEntries() {
        return entries;
    }

    public static class Builder {
        private String id;
        private String name;
        /**
         * Defaults to an empty list, so building without ever calling setEntries gives an account
         * with no entries.
         */
        private List<EntryBuilder> entries = List.of();

        public Account build() {
            return new Account(id, name, entries.stream().map(EntryBuilder::build).toList());
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setEntries(List<EntryBuilder> entries) {
            this.entries = entries;
        }
    }
}
