package unnamed;

/** Stand-in for androidx.compose.ui.layout.IntrinsicMeasureScope, the base of MeasureScope (ParamFactory). */
public interface FactoryBase {
}
