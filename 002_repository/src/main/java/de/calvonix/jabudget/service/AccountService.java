/*
 * Forwards account and entry operations to an AccountRepository and adapts the collection types.
 * Results of findAll come back as an unmodifiable List, and incoming lists go in as an
 * insertion-ordered set.
 */
package de.calvonix.jabudget.service;

import de.calvonix.jabudget.domain.DomainException;
import de.calvonix.jabudget.domain.account.Account;
import de.calvonix.jabudget.domain.account.Entry;
import de.calvonix.jabudget.repository.AccountRepository;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Optional;

public class AccountService {
    private final AccountRepository accountRepository;

    public AccountService(AccountRepository accountRepository) {
        this.accountRepository = accountRepository;
    }

    public List<Account> retrieveAll() {
        // Keeps the set's iteration order, so accounts come back in the order they were stored.
        return List.copyOf(accountRepository.findAll());
    }

    public Optional<Account> retrieveById(String id) {
        return accountRepository.findById(id);
    }

    public Account create(Account account) throws DomainException {
        return accountRepository.create(account);
    }

    public Account update(Account account) throws DomainException {
        return accountRepository.update(account);
    }

    public void erase(String id) {
        // The Boolean from delete is dropped, so erasing an unknown id passes silently.
        accountRepository.delete(id);
    }

    public Entry create(Entry entry) throws DomainException {
        return accountRepository.create(entry);
    }

    public void replaceAll(List<Account> accounts) {
        // Account has no equals of its own, so only the same instance listed twice collapses into
        // one.
        accountRepository.replaceAll(new LinkedHashSet<>(accounts));
    }
}
