/*
 * Supplies lazily built values to CastFileActivity. Kind 0 gets the PreviewViewModel from a
 * singleton store owner and sets its cast type from the launching intent. Any other kind builds
 * the file adapter from that cast type and wires its clicks back to the activity. Because the
 * adapter reads getViewModel().castType, the view model must be resolvable before the adapter is
 * first built.
 */
package app.cast.preview;

import android.os.BaseBundle;
import kotlin.jvm.JvmClassMappingKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Intrinsics;
import ldyt.tvremote.free.universal.control.bean.CastType;
import ldyt.tvremote.free.universal.control.ui.cast.CastFileActivity;

// Lazy initializer: kind 0 builds the view model, any other kind the file adapter.
public final class CastViewModelFactory implements Function0 {
   public final int kind;
   public final CastFileActivity activity;

   public CastViewModelFactory(CastFileActivity activity, int kind) {
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      int kind = this.kind;
      CastFileActivity activity = this.activity;
      switch(kind) {
      case 0: {
         Intrinsics.checkNotNullParameter(activity, "this$0");
         // The store comes from SharedViewModelStoreOwner, not from the activity. So the view
         // model lives with that owner, and later invocations can get the same instance.
         ViewModelStoreOwner owner = SharedViewModelStoreOwner.INSTANCE;
         ViewModelStore viewModelStore = owner.getViewModelStore();
         boolean hasDefaults = owner instanceof HasDefaultViewModelProviderFactory;
         ViewModelProvider.Factory defaultViewModelProviderFactory;
         // When the owner offers its own default factory and creation extras, those are used.
         // Otherwise the code falls back to NewInstanceFactory and empty extras.
         if (hasDefaults) {
            defaultViewModelProviderFactory = ((HasDefaultViewModelProviderFactory)owner).getDefaultViewModelProviderFactory();
         } else {
            defaultViewModelProviderFactory = ViewModelProvider.NewInstanceFactory.getInstance();
         }

         CreationExtras defaultViewModelCreationExtras;
         if (hasDefaults) {
            defaultViewModelCreationExtras = ((HasDefaultViewModelProviderFactory)owner).getDefaultViewModelCreationExtras();
         } else {
            defaultViewModelCreationExtras = CreationExtras.Empty.INSTANCE;
         }

         Intrinsics.checkNotNullParameter(viewModelStore, "store");
         Intrinsics.checkNotNullParameter(defaultViewModelProviderFactory, "factory");
         Intrinsics.checkNotNullParameter(defaultViewModelCreationExtras, "defaultCreationExtras");
         ViewModelProvider provider = new ViewModelProvider(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras);
         KClass modelClass = JvmClassMappingKt.getKotlinClass(PreviewViewModel.class);
         String qualifiedName = modelClass.getQualifiedName();
         if (qualifiedName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels".toString());
         }

         // The key is the default key prefix plus the class's qualified name, so this lookup finds
         // the instance stored under that key. A class without a qualified name is refused first.
         PreviewViewModel viewModel = (PreviewViewModel)provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName), PreviewViewModel.class);
         BaseBundle extras = activity.getIntent().getExtras();
         String typeName;
         // With no extras, or no "type" string among them, the cast type defaults to "video".
         if (extras == null || (typeName = extras.getString("type")) == null) {
            typeName = "video";
         }

         CastType type = CastType.Companion.createByString(typeName);
         Intrinsics.checkNotNullParameter(type, "castType");
         // castType is set again on every call, so a reused instance takes the type from the
         // latest intent.
         viewModel.castType = type;
         return viewModel;
      }
      default: {
         Intrinsics.checkNotNullParameter(activity, "this$0");
         CastFileAdapter adapter;
         // Audio gets adapter argument 1. Every other cast type gets 0.
         if (activity.getViewModel().castType == CastType.audio) {
            adapter = new CastFileAdapter(1);
         } else {
            adapter = new CastFileAdapter(0);
         }

         // The holder routes file clicks to this activity's onFileClicked.
         adapter.listener = new ActivityHolder(activity);
         return adapter;
      }
      }
   }
}
