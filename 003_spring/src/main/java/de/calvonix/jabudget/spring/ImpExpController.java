/*
 * Offers export and import of the whole account set over REST. The GET handler returns every
 * account, and the POST handler binds a JSON array to Account builders, builds them and replaces
 * all stored accounts, answering 204 with no body.
 */
package de.calvonix.jabudget.spring;

import de.calvonix.jabudget.domain.account.Account;
import de.calvonix.jabudget.service.AccountService;

import java.util.List;

import org.springframework.http.HttpStatus;
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseStatus;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(PathMapping.BASE)
public class ImpExpController {

	private final AccountService accountService;

	public ImpExpController(AccountService accountService) {
		this.accountService = accountService;
	}

	@GetMapping(path = PathMapping.SERIALIZATION_SERIALIZE)
	public List<Account> serialize() {
		return accountService.retrieveAll();
	}

	@PostMapping(path = PathMapping.SERIALIZATION_DESERIALIZE, consumes = { MediaType.APPLICATION_JSON_VALUE})
	@ResponseStatus(code=HttpStatus.NO_CONTENT)
	public void deserialize(@RequestBody List<Account.Builder> accounts) {
		// replaceAll clears the store first, so accounts missing from the payload are lost and an
		// empty array empties it.
		accountService.replaceAll(accounts.stream().map(Account.Builder::build).toList());
	}

}
