package app.appdata;

import app.generated.GeneratedComponent;
import app.lifecycle.ViewModelMapFactory;

/**
 * Exposes the view model provider map, keyed by fully qualified class name.
 */
public abstract class ViewModelComponentBase implements
    ViewModelMapFactory.MapEntryPoint,
    GeneratedComponent
{}
