/*
 * Carries one entry: the id of its owning account, a code and a subject, all fixed at
 * construction; the repository finds the owner through that account id.
 */
package de.calvonix.jabudget.domain.account;

public class Entry {
    private final String accountId;
    private final String code;
    private final String subject;

    public Entry(String accountId, String code, String subject) {
        this.accountId = accountId;
        this.code = code;
        this.subject = subject;
    }

    public String getAccountId() {
        return accountId;
    }

    public String getCode() {
        return code;
    }

    public String getSubject() {
        return subject;
    }
}
