/*
 * Serves accounts over REST under the base path: listing, fetching, creating, updating and
 * deleting accounts, and adding entries to an account, each handed to AccountService. JSON bodies
 * bind to builders, which are built into domain objects before the service call. For update and
 * entry creation, the id from the path is first copied into the builder. DomainExceptions thrown
 * by these handlers are turned into an HTTP status and a message body by handle.
 */
package de.calvonix.jabudget.spring;

import de.calvonix.jabudget.domain.DomainException;
import de.calvonix.jabudget.domain.DomainFailure;
import de.calvonix.jabudget.domain.account.Account;
import de.calvonix.jabudget.domain.account.Entry;
import de.calvonix.jabudget.domain.account.EntryBuilder;
import de.calvonix.jabudget.service.AccountService;

import java.util.List;

import org.springframework.http.HttpStatus;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.ExceptionHandler;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseStatus;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(PathMapping.BASE)
public class AccountController {

	private final AccountService accountService;

	public AccountController(AccountService accountService) {
		this.accountService = accountService;
	}

	@GetMapping(path = PathMapping.ACCOUNTS)
	public List<Account> retrieveAll() {
		return accountService.retrieveAll();
	}

	@GetMapping(path = PathMapping.ACCOUNTS_ID)
	public Account retrieveById(@PathVariable(PathMapping.ID_PARAM) String id) throws DomainException {
		// An empty result becomes a DomainException with ENTITY_NOT_AVAILABLE, which handle
		// answers with 404.
		return accountService.retrieveById(id).orElseThrow(() -> new DomainException(DomainFailure.ENTITY_NOT_AVAILABLE));
	}

	@PostMapping(path = PathMapping.ACCOUNTS, consumes = { MediaType.APPLICATION_JSON_VALUE})
	public Account create(@RequestBody Account.Builder account) throws DomainException {
		// The builder is built here, so the service receives a finished Account rather than the
		// bound builder.
		return accountService.create(account.build());
	}

	@PutMapping(path = PathMapping.ACCOUNTS_ID, consumes = { MediaType.APPLICATION_JSON_VALUE}) // TODO: id identik in /{id} und in Builder?
	public Account update(@PathVariable(PathMapping.ID_PARAM) String id, @RequestBody Account.Builder account) throws DomainException {
		// The path id is set on the builder before build, so the built account carries it whatever
		// id the body held.
		account.setId(id);
		return accountService.update(account.build());
	}

	/**
	 * A successful delete answers 204 No Content with an empty body.
	 */
	@DeleteMapping(path = PathMapping.ACCOUNTS_ID)
	@ResponseStatus(code=HttpStatus.NO_CONTENT)
	public void delete(@PathVariable(PathMapping.ID_PARAM) String id) {
		accountService.erase(id);
	}

	@PostMapping(path = PathMapping.ACCOUNTS_ENTRIES, consumes = { MediaType.APPLICATION_JSON_VALUE})
	public Entry create(@PathVariable(PathMapping.ID_PARAM) String id, @RequestBody EntryBuilder entry) throws DomainException {
		// The path's id wins.
		entry.setAccountId(id);
		return accountService.create(entry.build());
	}

	@ExceptionHandler(DomainException.class)
	public ResponseEntity<String> handle(DomainException exception) {
		// Only DUPLICATE_ENTITY becomes 409 Conflict; any other failure, such as
		// ENTITY_NOT_AVAILABLE for an unknown id, becomes 404, with the exception message as body.
		HttpStatus status = exception.getFailure() == DomainFailure.DUPLICATE_ENTITY ? HttpStatus.CONFLICT : HttpStatus.NOT_FOUND;
		return ResponseEntity.status(status).body(exception.getMessage());
	}

}
