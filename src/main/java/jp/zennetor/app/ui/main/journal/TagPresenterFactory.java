/*
 * Despite its name, creates a JournalViewModel from three Providers: get resolves context,
 * repository and eventBus in that order and passes them to newInstance, which calls the
 * constructor. A new view model is built on every get.
 */
package jp.zennetor.app.ui.main.journal;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;
import jp.zennetor.app.journal.comment.usecase.HandleNiceRunToJournalUseCase;
import org.greenrobot.eventbus.EventBus;

public final class TagPresenterFactory implements Factory<JournalViewModel> {
  private final Provider<Context> context;

  private final Provider<HandleNiceRunToJournalUseCase> repository;

  private final Provider<EventBus> eventBus;

  public TagPresenterFactory(Provider<Context> context,
      Provider<HandleNiceRunToJournalUseCase> repository, Provider<EventBus> eventBus) {
    this.context = context;
    this.repository = repository;
    this.eventBus = eventBus;
  }

  @Override
  public JournalViewModel get() {
    // Each call re-invokes all three providers; nothing is kept between calls.
    return newInstance(context.get(), repository.get(), eventBus.get());
  }

  public static TagPresenterFactory create(Provider<Context> context,
      Provider<HandleNiceRunToJournalUseCase> repository, Provider<EventBus> eventBus) {
    return new TagPresenterFactory(context, repository, eventBus);
  }

  /**
   * Builds the view model from ready values, skipping the Providers entirely.
   */
  public static JournalViewModel newInstance(Context context,
      HandleNiceRunToJournalUseCase repository, EventBus eventBus) {
    return new JournalViewModel(context, repository, eventBus);
  }
}
