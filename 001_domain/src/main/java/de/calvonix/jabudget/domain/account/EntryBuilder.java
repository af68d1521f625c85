/*
 * Collects an account id, code and subject, optionally copied from an existing Entry, and builds
 * an Entry from them either unconditionally or only when all three are set.
 */
package de.calvonix.jabudget.domain.account;

import java.util.Optional;

public class EntryBuilder {
    private String accountId;
    private String code;
    private String subject;

    public EntryBuilder() {
    }

    public EntryBuilder(Entry example) {
        // A null example leaves every field unset.
        if (example != null) {
            this.accountId = example.getAccountId();
            this.code = example.getCode();
            this.subject = example.getSubject();
        }
    }

    public static EntryBuilder builder() {
        return new EntryBuilder();
    }

    public static EntryBuilder builder(Entry example) {
        return new EntryBuilder(example);
    }

    public Entry build() {
        // Passes the fields as they stand, nulls included, with no completeness check.
        return new Entry(accountId, code, subject);
    }

    public Optional<Entry> buildOptional() {
        // Example: with subject never set, this returns empty rather than an Entry.
        if (accountId != null && code != null && subject != null) {
            return Optional.of(new Entry(accountId, code, subject));
        }
        return Optional.empty();
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }
}
