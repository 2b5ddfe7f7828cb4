/*
 * Supplies JournalEditViewModel instances built from a Context plus use cases that add a journal,
 * update one and fetch one. The four providers are set once in the constructor. get() resolves
 * them in that order and delegates to newInstance, giving a new view model on every call.
 * FetchJournal is the same dependency type that the journal detail comment factory uses.
 */
package jp.zennetor.app.ui.journaledit;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.zennetor.app.journal.comment.usecase.AddJournalUseCase;
import jp.zennetor.app.journal.comment.usecase.FetchJournal;
import jp.zennetor.app.journal.comment.usecase.UpdateJournalUseCase;

public final class JournalEditViewModelFactory implements Factory<JournalEditViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<AddJournalUseCase> addJournalUseCaseProvider;

  private final Provider<UpdateJournalUseCase> updateJournalUseCaseProvider;

  private final Provider<FetchJournal> fetchJournalProvider;

  public JournalEditViewModelFactory(Provider<Context> contextProvider,
      Provider<AddJournalUseCase> addJournalUseCaseProvider,
      Provider<UpdateJournalUseCase> updateJournalUseCaseProvider,
      Provider<FetchJournal> fetchJournalProvider) {
    this.contextProvider = contextProvider;
    this.addJournalUseCaseProvider = addJournalUseCaseProvider;
    this.updateJournalUseCaseProvider = updateJournalUseCaseProvider;
    this.fetchJournalProvider = fetchJournalProvider;
  }

  public static JournalEditViewModelFactory create(Provider<Context> contextProvider,
      Provider<AddJournalUseCase> addJournalUseCaseProvider,
      Provider<UpdateJournalUseCase> updateJournalUseCaseProvider,
      Provider<FetchJournal> fetchJournalProvider) {
    return new JournalEditViewModelFactory(contextProvider, addJournalUseCaseProvider, updateJournalUseCaseProvider, fetchJournalProvider);
  }

  /**
   * Argument order is context, add, update, fetch, as the JournalEditViewModel constructor
   * expects; callers holding ready dependencies can use this without providers.
   */
  public static JournalEditViewModel newInstance(Context context,
      AddJournalUseCase addJournalUseCase, UpdateJournalUseCase updateJournalUseCase,
      FetchJournal fetchJournal) {
    return new JournalEditViewModel(context, addJournalUseCase, updateJournalUseCase, fetchJournal);
  }

  @Override
  public JournalEditViewModel get() {
    // A provider that throws aborts the call before the view model is created, and the providers
    // after it are not queried.
    return newInstance(contextProvider.get(), addJournalUseCaseProvider.get(), updateJournalUseCaseProvider.get(), fetchJournalProvider.get());
  }
}
