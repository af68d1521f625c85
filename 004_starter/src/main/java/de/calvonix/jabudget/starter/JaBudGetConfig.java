package de.calvonix.jabudget.starter;

import de.calvonix.jabudget.repository.AccountRepository;
import de.calvonix.jabudget.repository.InMemoryAccountRepository;
import de.calvonix.jabudget.service.AccountService;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
public class JaBudGetConfig {

    @Bean
    public AccountRepository accountRepository() {
        return new InMemoryAccountRepository();
    }

    @Bean
    public AccountService accountService(AccountRepository accountRepository) {
        return new AccountService(accountRepository);
    }
}
