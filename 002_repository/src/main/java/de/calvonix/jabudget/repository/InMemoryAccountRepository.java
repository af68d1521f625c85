/*
 * Keeps accounts in an insertion-ordered map keyed by id, with every method synchronized on the
 * repository so calls never interleave. Create and update reject a duplicate or unknown id with a
 * DomainException, replaceAll swaps the whole content, and adding an entry rebuilds the owning
 * account with that entry appended.
 */
package de.calvonix.jabudget.repository;

import de.calvonix.jabudget.domain.DomainException;
import de.calvonix.jabudget.domain.DomainFailure;
import de.calvonix.jabudget.domain.account.Account;
import de.calvonix.jabudget.domain.account.Entry;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Stream;

public class InMemoryAccountRepository implements AccountRepository {
    private final Map<String, Account> accounts = new LinkedHashMap<>();

    @Override
    public synchronized Account create(Account account) throws DomainException {
        // putIfAbsent checks and inserts in one step, so a duplicate id leaves the stored account
        // untouched.
        if (accounts.putIfAbsent(account.getId(), account) != null) {
            throw new DomainException(DomainFailure.DUPLICATE_ENTITY);
        }
        return account;
    }

    @Override
    public synchronized Account update(Account account) throws DomainException {
        // replace writes only when the id is already present and otherwise returns null.
        if (accounts.replace(account.getId(), account) == null) {
            throw new DomainException(DomainFailure.MISSING_ENTITY);
        }
        return account;
    }

    @Override
    public synchronized void replaceAll(Set<Account> replacements) {
        accounts.clear();
        replacements.forEach(account -> accounts.put(account.getId(), account));
    }

    @Override
    public synchronized Set<Account> findAll() {
        // Returns a copy, so callers iterate a snapshot rather than the guarded map.
        return new LinkedHashSet<>(accounts.values());
    }

    @Override
    public synchronized Optional<Account> findById(String id) {
        return Optional.ofNullable(accounts.get(id));
    }

    @Override
    public synchronized Boolean delete(String id) {
        return accounts.remove(id) != null;
    }

    @Override
    public synchronized Entry create(Entry entry) throws DomainException {
        Account account = findById(entry.getAccountId())
                .orElseThrow(() -> new DomainException(DomainFailure.MISSING_ENTITY_REFERENCE));
        // A new Account is built with the entry appended to a concatenated list, because the
        // stored entries list may be unmodifiable.
        accounts.put(account.getId(), new Account(account.getId(), account.getName(),
                Stream.concat(account.getEntries().stream(), Stream.of(entry)).toList()));
        return entry;
    }
}
