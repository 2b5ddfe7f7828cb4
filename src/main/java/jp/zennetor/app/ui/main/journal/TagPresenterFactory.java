package jp.zennetor.app.ui.main.journal;

import android.content.Context;

import e.a.c_2;
import g.a.a;
import jp.zennetor.app.journal.comment.usecase.HandleNiceRunToJournalUseCase;
import org.greenrobot.eventbus.EventBus;

/**
 * Despite the class name, this produces a JournalViewModel from a context, a
 * HandleNiceRunToJournalUseCase and an EventBus.
 */
public final class TagPresenterFactory implements c_2<JournalViewModel> {
  private final a<Context> context;

  private final a<HandleNiceRunToJournalUseCase> repository;

  private final a<EventBus> eventBus;

  public TagPresenterFactory(a<Context> context,
      a<HandleNiceRunToJournalUseCase> repository, a<EventBus> eventBus) {
    this.context = context;
    this.repository = repository;
    this.eventBus = eventBus;
  }

  @Override
  public JournalViewModel get() {
    // Resolves all three sources again on every call, so nothing is shared between instances here.
    return newInstance(context.get(), repository.get(), eventBus.get());
  }

  public static TagPresenterFactory create(a<Context> context,
      a<HandleNiceRunToJournalUseCase> repository, a<EventBus> eventBus) {
    return new TagPresenterFactory(context, repository, eventBus);
  }

  public static JournalViewModel newInstance(Context context,
      HandleNiceRunToJournalUseCase repository, EventBus eventBus) {
    return new JournalViewModel(context, repository, eventBus);
  }
}
