/*
 * Builds a PostPresenter from five Providers: get resolves each in the order context, eventBus,
 * repository, userRepository, settingsRepository and hands the values to newInstance, which calls
 * the PostPresenter constructor. create merely wraps the constructor, and no presenter is cached
 * between get calls.
 */
package jp.zennetor.app.ui.main.journal.injection;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;
import jp.zennetor.app.timeline.cache.GetCurrentAuthUseCase;
import jp.zennetor.app.relation.factory.FetchUserUseCase;
import jp.zennetor.app.relation.factory.UpdatePrefectureUseCase;
import org.greenrobot.eventbus.EventBus;

public final class PostPresenterFactory implements Factory<PostPresenter> {
  private final Provider<Context> context;

  private final Provider<EventBus> eventBus;

  /**
   * Types, not names, show what each provider yields: repository gives an UpdatePrefectureUseCase
   * and settingsRepository a FetchUserUseCase.
   */
  private final Provider<UpdatePrefectureUseCase> repository;

  private final Provider<GetCurrentAuthUseCase> userRepository;

  private final Provider<FetchUserUseCase> settingsRepository;

  public PostPresenterFactory(Provider<Context> context,
      Provider<EventBus> eventBus,
       Provider<UpdatePrefectureUseCase> repository,
       Provider<GetCurrentAuthUseCase> userRepository,
       Provider<FetchUserUseCase> settingsRepository) {
    this.context = context;
    this.eventBus = eventBus;
    this.repository = repository;
    this.userRepository = userRepository;
    this.settingsRepository = settingsRepository;
  }

  @Override
  public PostPresenter get() {
    // All five providers are invoked afresh on each call, so a new presenter is returned every
    // time.
    return newInstance(context.get(), eventBus.get(), repository.get(), userRepository.get(), settingsRepository.get());
  }

  public static PostPresenterFactory create(Provider<Context> context,
      Provider<EventBus> eventBus,
      Provider<UpdatePrefectureUseCase> repository,
      Provider<GetCurrentAuthUseCase> userRepository,
      Provider<FetchUserUseCase> settingsRepository) {
    return new PostPresenterFactory(context, eventBus, repository, userRepository, settingsRepository);
  }

  /**
   * Here Context and EventBus come first, unlike JournalPresenterFactory where EventBus follows
   * the use cases; keep this order in step with get and the PostPresenter constructor when adding
   * a dependency.
   */
  public static PostPresenter newInstance(Context context, EventBus eventBus,
      UpdatePrefectureUseCase repository, GetCurrentAuthUseCase userRepository,
      FetchUserUseCase settingsRepository) {
    return new PostPresenter(context, eventBus, repository, userRepository, settingsRepository);
  }
}
