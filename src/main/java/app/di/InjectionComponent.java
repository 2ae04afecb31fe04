package app.di;

import androidx.lifecycle.SavedStateHandle;

import component.ScopedViewModelComponent;

import dagger.hilt.internal.GeneratedComponent;

/**
 * Holds one SavedStateHandle and 33 ProviderSwitch instances, one for each view model type. All of
 * them share this component's handle and AppComponent.
 */
public final class InjectionComponent implements ScopedViewModelComponent, GeneratedComponent {
  public final AppComponent singletonComponent;

  /**
   * Read by ProviderSwitch.get() each time a view model is built, so every view model from this
   * component gets this handle.
   */
  public final SavedStateHandle handle;

  public final ProviderSwitch profileProvider;

  public final ProviderSwitch settingsProvider;

  public final ProviderSwitch loginProvider;

  public final ProviderSwitch syncProvider;

  public final ProviderSwitch dialogProvider;

  public final ProviderSwitch sessionProvider;

  public final ProviderSwitch networkProvider;

  public final ProviderSwitch notificationProvider;

  public final ProviderSwitch cacheProvider;

  public final ProviderSwitch storageProvider;

  public final ProviderSwitch accountProvider;

  public final ProviderSwitch uploadProvider;

  public final ProviderSwitch downloadProvider;

  public final ProviderSwitch searchProvider;

  public final ProviderSwitch historyProvider;

  public final ProviderSwitch favoritesProvider;

  public final ProviderSwitch reminderProvider;

  public final ProviderSwitch mediaProvider;

  public final ProviderSwitch mapProvider;

  public final ProviderSwitch pagingProvider;

  public final ProviderSwitch feedProvider;

  public final ProviderSwitch cameraProvider;

  public final ProviderSwitch playerProvider;

  public final ProviderSwitch editorProvider;

  public final ProviderSwitch pinProvider;

  public final ProviderSwitch photoProvider;

  public final ProviderSwitch shareProvider;

  public final ProviderSwitch scannerProvider;

  public final ProviderSwitch backupProvider;

  public final ProviderSwitch themeProvider;

  public final ProviderSwitch walletProvider;

  public final ProviderSwitch countryEditProvider;

  public final ProviderSwitch termsProvider;

  public InjectionComponent(AppComponent singletonComponent, ScopedComponent scopedComponent,
      SavedStateHandle handle) {
    // Both fields are set before any ProviderSwitch is created. get() reads them through the
    // holder reference, so they must be assigned before a provider is first used.
    this.singletonComponent = singletonComponent;
    this.handle = handle;
    // The id, not the field name, decides what each field builds, through the switch in
    // ProviderSwitch.get(). For example, id 0 builds BankAccountsViewModel and id 30 builds
    // VehicleEditViewModel. Ids must stay within 0 to 32, or get() throws AssertionError.
    profileProvider = new ProviderSwitch(singletonComponent, this, 0);
    settingsProvider = new ProviderSwitch(singletonComponent, this, 1);
    loginProvider = new ProviderSwitch(singletonComponent, this, 2);
    syncProvider = new ProviderSwitch(singletonComponent, this, 3);
    dialogProvider = new ProviderSwitch(singletonComponent, this, 4);
    sessionProvider = new ProviderSwitch(singletonComponent, this, 5);
    networkProvider = new ProviderSwitch(singletonComponent, this, 6);
    notificationProvider = new ProviderSwitch(singletonComponent, this, 7);
    cacheProvider = new ProviderSwitch(singletonComponent, this, 8);
    storageProvider = new ProviderSwitch(singletonComponent, this, 9);
    accountProvider = new ProviderSwitch(singletonComponent, this, 10);
    uploadProvider = new ProviderSwitch(singletonComponent, this, 11);
    downloadProvider = new ProviderSwitch(singletonComponent, this, 12);
    searchProvider = new ProviderSwitch(singletonComponent, this, 13);
    historyProvider = new ProviderSwitch(singletonComponent, this, 14);
    favoritesProvider = new ProviderSwitch(singletonComponent, this, 15);
    reminderProvider = new ProviderSwitch(singletonComponent, this, 16);
    mediaProvider = new ProviderSwitch(singletonComponent, this, 17);
    mapProvider = new ProviderSwitch(singletonComponent, this, 18);
    pagingProvider = new ProviderSwitch(singletonComponent, this, 19);
    feedProvider = new ProviderSwitch(singletonComponent, this, 20);
    cameraProvider = new ProviderSwitch(singletonComponent, this, 21);
    playerProvider = new ProviderSwitch(singletonComponent, this, 22);
    editorProvider = new ProviderSwitch(singletonComponent, this, 23);
    pinProvider = new ProviderSwitch(singletonComponent, this, 24);
    photoProvider = new ProviderSwitch(singletonComponent, this, 25);
    shareProvider = new ProviderSwitch(singletonComponent, this, 26);
    scannerProvider = new ProviderSwitch(singletonComponent, this, 27);
    backupProvider = new ProviderSwitch(singletonComponent, this, 28);
    themeProvider = new ProviderSwitch(singletonComponent, this, 29);
    walletProvider = new ProviderSwitch(singletonComponent, this, 30);
    countryEditProvider = new ProviderSwitch(singletonComponent, this, 31);
    termsProvider = new ProviderSwitch(singletonComponent, this, 32);
  }
}
