/*
 * Declares the storage operations for accounts and their entries: create, update, bulk
 * replacement, listing, lookup by id and deletion, with creating or updating able to raise
 * DomainException.
 */
package de.calvonix.jabudget.repository;

import de.calvonix.jabudget.domain.DomainException;
import de.calvonix.jabudget.domain.account.Account;
import de.calvonix.jabudget.domain.account.Entry;

import java.util.Optional;
import java.util.Set;

public interface AccountRepository {
    Account create(Account account) throws DomainException;

    Account update(Account account) throws DomainException;

    /**
     * Takes the whole set of accounts in one call, and unlike create and update declares no
     * DomainException.
     */
    void replaceAll(Set<Account> accounts);

    Set<Account> findAll();

    Optional<Account> findById(String id);

    Boolean delete(String id);

    Entry create(Entry entry) throws DomainException;
}
