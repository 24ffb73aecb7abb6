#!/usr/bin/env bash
# Compiles the app's res/ together with the res/ of every unpacked AAR into a resource apk,
# generates R.java for the app package (plus a small stub R for every library package), and writes
# com/android/tools/test_config.properties for Robolectric.
#
# Usage: build-res.sh <module dir> <build dir> <app package> <unpacked-AARs dir>...
# Needs Debian's packages aapt and android-framework-res.
set -euo pipefail
[ -n "${BUILD_RES_TRACE:-}" ] && { PS4='+ $(date +%s.%N | cut -c7-14) '; set -x; }

MODULE_DIR=$(cd "$1" && pwd)
OUT=$2
APP_PACKAGE=$3
shift 3
AAR_ROOTS=("$@")

FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
# highest -vNN qualifier that the framework-res.apk above knows (Debian's is API 29)
MAX_API=${MAX_API:-29}
AAPT=${AAPT:-aapt}

command -v "$AAPT" >/dev/null || { echo "build-res.sh: $AAPT not found (apt-get install aapt android-framework-res)" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "build-res.sh: $FRAMEWORK_RES not found (apt-get install android-framework-res)" >&2; exit 1; }

mkdir -p "$OUT"
OUT=$(cd "$OUT" && pwd)
LIBRES=$OUT/aar-res
GEN=$OUT/generated-sources/r
APK=$OUT/resources.ap_
TESTCFG=$OUT/generated-test-resources/robolectric/com/android/tools/test_config.properties
rm -rf "$LIBRES" "$GEN" "$APK"
mkdir -p "$LIBRES" "$GEN" "$(dirname "$TESTCFG")"

res_args=()
packages=()
for root in "${AAR_ROOTS[@]}"; do
  [ -d "$root" ] || continue
  for aar in "$root"/*/; do
    aar=${aar%/}
    name=$(basename "$aar")
    manifest=$aar/AndroidManifest.xml
    [ -f "$manifest" ] || continue
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$manifest" | head -n1)
    [ -n "$pkg" ] && packages+=("$pkg")
    # only AARs with resource files take part in linking
    if [ -d "$aar/res" ] && [ -n "$(find "$aar/res" -type f -print -quit)" ]; then
      cp -r "$aar/res" "$LIBRES/$name"
      res_args+=(-S "$LIBRES/$name")
    fi
  done
done

# --- pre-processing of the library resources for aapt v1 with an API-29 framework-res.apk ---
# 1. Drop resource folders qualified for an API above MAX_API (values-v31, color-v31, ...):
#    they name framework attributes/resources (android:lStar, @android:color/system_*, ...) that
#    framework-res.apk 29 lacks. At run time the unqualified variants are used instead.
find "$LIBRES" -mindepth 2 -maxdepth 2 -type d | while read -r d; do
  v=$(basename "$d" | grep -o -- '-v[0-9]\+' | tail -n1 | tr -d -- '-v' || true)
  if [ -n "$v" ] && [ "$v" -gt "$MAX_API" ]; then rm -rf "$d"; fi
done
# 2. Remove every use of a framework attribute that framework-res.apk lacks (android:lStar (API 31)
#    in AndroidX/Material color state lists and in core's ColorStateListItem styleable, ...):
#    XML attributes android:x="..", style items <item name="android:x">..</item> and styleable
#    entries <attr name="android:x"/>. The list of known ones comes from the apk itself.
export KNOWN_ATTRS=$OUT/framework-attrs.txt
"$AAPT" dump resources "$FRAMEWORK_RES" | sed -n 's/.*spec resource 0x01[0-9a-f]* android:attr\/\([A-Za-z0-9_]*\): flags=0x40000000.*/\1/p' > "$KNOWN_ATTRS"
[ -s "$KNOWN_ATTRS" ] || { echo "build-res.sh: no attributes read from $FRAMEWORK_RES" >&2; exit 1; }
#    A styleable entry is not dropped but renamed to an app attribute "android_x": library code
#    reads R.styleable.Foo_android_x, and aapt names that field the same for both; the entry then
#    never matches (the XML attribute was removed), as on a device older than the attribute.
export UNKNOWN_ATTRS=$OUT/unknown-framework-attrs.txt
: > "$UNKNOWN_ATTRS"
find "$LIBRES" -name '*.xml' -print0 | xargs -0 -r perl -pi -e '
  BEGIN { open(my $f, "<", $ENV{KNOWN_ATTRS}) or die; while (<$f>) { chomp; $k{$_} = 1; }
          open($u, ">>", $ENV{UNKNOWN_ATTRS}) or die; }
  s{\s+android:([A-Za-z0-9_]+)="[^"]*"}{exists $k{$1} ? $& : ""}ge;
  s{<item\s+name="android:([A-Za-z0-9_]+)"\s*>[^<]*</item>}{exists $k{$1} ? $& : ""}ge;
  s{<attr\s+name="android:([A-Za-z0-9_]+)"\s*/>}{exists $k{$1} ? $& : do { print $u "$1\n"; "<attr name=\"android_$1\"/>" }}ge;
'
if [ -s "$UNKNOWN_ATTRS" ]; then
  mkdir -p "$LIBRES/_framework-compat/values"
  { echo '<?xml version="1.0" encoding="utf-8"?>'; echo '<resources>'
    sort -u "$UNKNOWN_ATTRS" | sed 's/.*/    <attr name="android_&" format="reference|string|integer|float|boolean|color|dimension|fraction"\/>/'
    echo '</resources>'; } > "$LIBRES/_framework-compat/values/attrs.xml"
  res_args+=(-S "$LIBRES/_framework-compat")
fi
# 3. Rewrite aapt2-only syntax in values files into what aapt v1 reads:
#    <id name="x"/>                       -> <item name="x" type="id"/>
#    <dimen name="x">30%</dimen>          -> <item name="x" type="dimen">30%</item> (aapt1: "Fraction types not allowed")
#    <attr name="android:foo" format=".."/> (constraintlayout) -> format dropped (aapt1: "already defined")
find "$LIBRES" -path '*/values*/*.xml' -print0 | xargs -0 -r perl -pi -e '
  s{<id\s+name="([^"]+)"\s*/>}{<item name="$1" type="id"/>}g;
  s{<id\s+name="([^"]+)"\s*>\s*</id>}{<item name="$1" type="id"/>}g;
  s{<dimen\s+name="([^"]+)"\s*>\s*(-?[0-9.]+%p?)\s*</dimen>}{<item name="$1" type="dimen">$2</item>}g;
  s{(<attr\b[^>]*?)\s+format="[^"]*"([^>]*?\bname="android:)}{$1$2}g;
  s{(<attr\b[^>]*?\bname="android:[^"]*")([^>]*?)\s+format="[^"]*"}{$1$2}g;
'
# 4. Forward references to ids (aapt2 accepts @id/x before the @+id/x that declares it): in layout,
#    menu, xml, ... files write every @id/ as @+id/.
find "$LIBRES" -name '*.xml' -not -path '*/values*/*' -print0 | xargs -0 -r perl -pi -e 's{"\@id/}{"\@+id/}g'
# 5. aapt2 <macro name="m">body</macro> (Material >= 1.6): inline every @macro/m reference with its
#    body and delete the macro definitions.
macros=$OUT/macros.txt
find "$LIBRES" -path '*/values*/*.xml' -print0 | xargs -0 -r perl -ne 'print "$1\t$2\n" while m{<macro\s+name="([^"]+)"\s*>(.*?)</macro>}g' > "$macros"
if [ -s "$macros" ]; then
  export MACROS=$macros
  find "$LIBRES" -name '*.xml' -print0 | xargs -0 -r perl -pi -e '
    BEGIN { open(my $f, "<", $ENV{MACROS}) or die; while (<$f>) { chomp; my ($k, $v) = split /\t/, $_, 2; $m{$k} = $v; } }
    s{<macro\s+name="[^"]+"\s*>.*?</macro>}{}g;
    s{\@macro/([A-Za-z0-9_.]+)}{exists $m{$1} ? $m{$1} : die("unknown macro $1\n")}ge;
  ' 
fi

# --- one aapt run: app res first (highest priority), then the libraries ---
extra=$(printf '%s\n' "${packages[@]}" | grep -v -x -F "$APP_PACKAGE" | sort -u | paste -s -d: -)
# merged assets: the AARs' assets/ (libphonenumber-android keeps its metadata there), then the app's on top
ASSETS=$OUT/merged-assets
rm -rf "$ASSETS"; mkdir -p "$ASSETS"
for root in "${AAR_ROOTS[@]}"; do
  for a in "$root"/*/assets; do [ -d "$a" ] && cp -r "$a"/. "$ASSETS"/; done
done
[ -d "$MODULE_DIR/src/main/assets" ] && cp -r "$MODULE_DIR/src/main/assets"/. "$ASSETS"/
assets_args=(-A "$ASSETS")

"$AAPT" package -f -m \
  -M "$MODULE_DIR/src/main/AndroidManifest.xml" \
  -I "$FRAMEWORK_RES" \
  -S "$MODULE_DIR/src/main/res" "${res_args[@]}" \
  "${assets_args[@]}" \
  --auto-add-overlay \
  --no-version-vectors \
  --custom-package "$APP_PACKAGE" \
  -J "$GEN" \
  -F "$APK"

# --- R classes: aapt writes the app's R.java only. One aapt run gives every package the same ids,
#     so each library package gets a stub R whose nested classes extend the app's (made non-final):
#     the JVM resolves androidx.appcompat.R$attr.x through the superclass, so library code (compiled
#     against its own R) and sources naming a library R both work, and javac compiles one big R.
#     (aapt's --extra-packages would write ~45k lines per package instead: 12 s of aapt, 30 s of javac.)
APP_R=$GEN/${APP_PACKAGE//.//}/R.java
nested=$(sed -n 's/^    public static final class \([A-Za-z_0-9]*\) {.*/\1/p' "$APP_R")
sed -i 's/^    public static final class /    public static class /' "$APP_R"
for pkg in ${extra//:/ }; do
  dir=$GEN/${pkg//.//}
  mkdir -p "$dir"
  { echo "package $pkg;"; echo
    echo "/** Stub: every id lives in $APP_PACKAGE.R. */"
    echo "public final class R {"
    echo "    private R() {}"
    for c in $nested; do echo "    public static final class $c extends $APP_PACKAGE.R.$c { private $c() {} }"; done
    echo "}"; } > "$dir/R.java"
done

# --- Robolectric's view of the app (read from the test class path) ---
cat > "$TESTCFG" <<EOF
android_resource_apk=$APK
android_merged_manifest=$MODULE_DIR/src/main/AndroidManifest.xml
android_merged_assets=$ASSETS
android_custom_package=$APP_PACKAGE
EOF
echo "build-res.sh: $(find "$GEN" -name R.java | wc -l) R.java files, $(echo "$extra" | tr ':' '\n' | wc -l) library packages, apk $APK"
