#!/usr/bin/env python3
"""AAR helper for building an Android app with plain Maven (no Android SDK, no Gradle).

  aar.py classes   --aars DIR --dest DIR
      Explode classes.jar and libs/*.jar of every DIR/*.aar into DEST (a class-path folder).

  aar.py sources   --src DIR --exclude FILE --dest DIR
      Copy the sources of SRC into DEST, less the paths (relative to SRC) that FILE lists, a path a line;
      what follows a '#' on a line is the reason it is left out.

  aar.py resources --aars DIR --manifest F --res DIR [--res DIR2 ...] --out DIR --java-out DIR
                   --test-config-out DIR --package P [--extra-packages a:b] [--assets DIR]
      Extract res/ of every AAR, make it digestible for Debian's aapt (API 29 framework),
      run `aapt package` on app res + library res together, write R.java for the app package,
      the --extra-packages and every library package, the resource APK that Robolectric's
      binary resource mode loads, and com/android/tools/test_config.properties.

Only the Python 3 standard library is used.
"""
import argparse
import hashlib
import io
import os
import re
import shutil
import subprocess
import sys
import time
import xml.etree.ElementTree as ET
import zipfile

ANDROID_NS = 'http://schemas.android.com/apk/res/android'
AAPT_NS = 'http://schemas.android.com/aapt'
for prefix, uri in (('android', ANDROID_NS), ('app', 'http://schemas.android.com/apk/res-auto'),
                    ('tools', 'http://schemas.android.com/tools'), ('aapt', AAPT_NS),
                    ('xliff', 'urn:oasis:names:tc:xliff:document:1.2')):
    ET.register_namespace(prefix, uri)

SKIP_ENTRIES = re.compile(r'^(META-INF/MANIFEST\.MF|META-INF/[^/]+\.(SF|RSA|DSA|EC)|module-info\.class|META-INF/versions/\d+/module-info\.class)$')


def log(msg):
    print('[aar.py] ' + msg, flush=True)


def list_aars(d):
    if not os.path.isdir(d):
        return []
    return sorted(os.path.join(d, f) for f in os.listdir(d) if f.endswith('.aar'))


# ---------------------------------------------------------------- classes
# support-library names that some AARs (SmartRefreshLayout) still use, as Jetifier maps them to AndroidX
JETIFY = [('android/support/annotation/', 'androidx/annotation/'),
          ('android/support/design/widget/AppBarLayout', 'com/google/android/material/appbar/AppBarLayout'),
          ('android/support/design/widget/CoordinatorLayout', 'androidx/coordinatorlayout/widget/CoordinatorLayout'),
          ('android/support/v4/app/', 'androidx/fragment/app/'),
          ('android/support/v4/content/ContextCompat', 'androidx/core/content/ContextCompat'),
          ('android/support/v4/view/ViewPager', 'androidx/viewpager/widget/ViewPager'),
          ('android/support/v4/view/', 'androidx/core/view/'),
          ('android/support/v4/widget/NestedScrollView', 'androidx/core/widget/NestedScrollView'),
          ('android/support/v7/widget/RecyclerView', 'androidx/recyclerview/widget/RecyclerView')]
SUPPORT_NAME = re.compile(rb'android/support/[\w/$]+')


def jetify_name(m):
    name = m.group(0).decode()
    for old, new in JETIFY:
        if name.startswith(old):
            return (new + name[len(old):]).encode()
    return m.group(0)


def jetify_class(data):
    """Rewrites the support-library class names in the Utf8 constants of a class file."""
    out = bytearray(data[:10])
    count = int.from_bytes(data[8:10], 'big')
    i, k = 10, 1
    sizes = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4, 19: 2, 20: 2}
    while k < count:
        tag = data[i]
        if tag == 1:
            n = int.from_bytes(data[i + 1:i + 3], 'big')
            text = SUPPORT_NAME.sub(jetify_name, data[i + 3:i + 3 + n])
            out += bytes([1]) + len(text).to_bytes(2, 'big') + text
            i += 3 + n
        else:
            out += data[i:i + 1 + sizes[tag]]
            i += 1 + sizes[tag]
        k += 2 if tag in (5, 6) else 1
    return bytes(out + data[i:])


def explode_jar_bytes(data, dest, seen):
    with zipfile.ZipFile(io.BytesIO(data)) as z:
        for info in z.infolist():
            name = info.filename
            if info.is_dir() or SKIP_ENTRIES.match(name):
                continue
            target = os.path.join(dest, name)
            if name in seen and not name.endswith('.class'):
                continue  # first one wins for resources (e.g. META-INF files)
            seen.add(name)
            os.makedirs(os.path.dirname(target), exist_ok=True)
            body = z.read(info)
            if name.endswith('.class') and b'android/support/' in body:
                body = jetify_class(body)
            with open(target, 'wb') as f:
                f.write(body)


def cmd_classes(a):
    os.makedirs(a.dest, exist_ok=True)
    stamp = os.path.join(a.dest, '.aar-classes.sha1')
    digest = inputs_digest(list_aars(a.aars) + [os.path.abspath(__file__)], '')
    if os.path.exists(stamp) and open(stamp).read() == digest:
        log('classes of %d AARs already in %s' % (len(list_aars(a.aars)), a.dest))
        return
    seen = set()
    n = 0
    for aar in list_aars(a.aars):
        with zipfile.ZipFile(aar) as z:
            for name in z.namelist():
                if name == 'classes.jar' or (name.startswith('libs/') and name.endswith('.jar')):
                    explode_jar_bytes(z.read(name), a.dest, seen)
                    n += 1
    log('exploded %d jars from %d AARs into %s' % (n, len(list_aars(a.aars)), a.dest))
    with open(stamp, 'w') as f:
        f.write(digest)


# ---------------------------------------------------------------- framework symbols
def framework_public(aapt, framework):
    """{type: set(names)} of the PUBLIC resources of framework-res.apk (what aapt accepts)."""
    out = subprocess.run([aapt, 'dump', 'resources', framework], capture_output=True, text=True, check=True).stdout
    pub = {}
    for m in re.finditer(r'spec resource 0x[0-9a-f]+ android:([a-z-]+)/([^:]+): flags=0x([0-9a-f]+)', out):
        if int(m.group(3), 16) & 0x40000000:
            pub.setdefault(m.group(1), set()).add(m.group(2))
    return pub


# ---------------------------------------------------------------- res preprocessing
VERSION_Q = re.compile(r'-v(\d+)(?=-|$)')
REF = re.compile(r'([@?])(?:\*)?android:(?:([a-z-]+)/)?([A-Za-z0-9_.]+)')


class Fixer:
    def __init__(self, public, max_api):
        self.public = public
        self.max_api = max_api
        self.macros = {}
        self.stats = {}

    def count(self, what):
        self.stats[what] = self.stats.get(what, 0) + 1

    def known_attr(self, name):
        return name in self.public.get('attr', ())

    def refs_ok(self, text):
        """False if text references a framework resource that API max_api doesn't have (publicly)."""
        if not text or 'android:' not in text:
            return True
        for m in REF.finditer(text):
            kind, typ, name = m.group(1), m.group(2), m.group(3)
            if kind == '?' and typ in (None, 'attr'):
                if not self.known_attr(name):
                    return False
            elif kind == '@' and typ:
                if name not in self.public.get(typ, ()):
                    return False
        return True

    def expand_macros(self, text):
        if not text or '@macro/' not in text:
            return text
        for _ in range(10):
            new = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: self.macros.get(m.group(1), m.group(0)), text)
            if new == text:
                break
            text = new
        self.count('macro references inlined')
        return text

    def collect_macros(self, res_dir):
        for d in os.listdir(res_dir):
            if not d.startswith('values'):
                continue
            for f in os.listdir(os.path.join(res_dir, d)):
                p = os.path.join(res_dir, d, f)
                if not f.endswith('.xml') or '<macro' not in open(p, encoding='utf-8').read():
                    continue
                for el in ET.parse(p).getroot().iter('macro'):
                    self.macros[el.get('name')] = (el.text or '').strip()

    def fix_tree(self, res_dir, keep_public=False):
        self.keep_public = keep_public  # the app's own public.xml pins ids that its code writes as numbers
        for d in sorted(os.listdir(res_dir)):
            full = os.path.join(res_dir, d)
            m = VERSION_Q.search(d)
            if m and int(m.group(1)) > self.max_api:
                shutil.rmtree(full)
                self.count('dirs for API > %d dropped' % self.max_api)
                continue
            for f in sorted(os.listdir(full)):
                if f.endswith('.xml'):
                    p = os.path.join(full, f)
                    if d.startswith('values'):
                        self.fix_values(p)
                    else:
                        self.fix_xml(p, d)

    def fix_values(self, path):
        tree = ET.parse(path)
        root = tree.getroot()
        changed = False
        for parent in list(root.iter()):
            for el in list(parent):
                tag = el.tag if isinstance(el.tag, str) else ''
                if tag in ('macro', 'overlayable', 'staging-public-group', 'staging-public-group-final',
                           'public', 'public-group', 'java-symbol', 'eat-comment') and not (
                        tag == 'public' and self.keep_public):
                    parent.remove(el)
                    changed = True
                    self.count('<%s> removed' % tag)
                    continue
                name = el.get('name') or ''
                if tag == 'id' and parent is root:
                    # aapt2 shorthand <id name="x"/>; aapt1 only knows <item type="id" name="x"/>
                    el.tag = 'item'
                    el.set('type', 'id')
                    changed = True
                    self.count('<id> -> <item type="id">')
                if tag == 'dimen' and parent is root and (el.text or '').strip().endswith('%'):
                    # aapt2 accepts <dimen>30%</dimen>; aapt1: "Fraction types not allowed"
                    el.tag = 'item'
                    el.set('type', 'dimen')
                    el.set('format', 'fraction')
                    changed = True
                    self.count('<dimen>N%</dimen> -> <item type="dimen" format="fraction">')
                if parent.tag == 'declare-styleable' and name.startswith('android:') and (el.get('format') or len(el)):
                    # aapt1: 'Attribute "android:x" has already been defined' when a styleable re-declares its format
                    el.attrib.pop('format', None)
                    for c in list(el):
                        el.remove(c)
                    changed = True
                    self.count('format dropped from styleable android: attr')
                if parent.tag == 'declare-styleable' and name.startswith('android:') and not self.known_attr(name[8:]):
                    parent.remove(el)
                    changed = True
                    self.count('declare-styleable android: attr unknown to API %d removed' % self.max_api)
                    continue
                if tag == 'item' and parent.tag == 'style' and name.startswith('android:') and not self.known_attr(name[8:]):
                    parent.remove(el)
                    changed = True
                    self.count('style item android:X unknown to API %d removed' % self.max_api)
                    continue
                if el.text and '@macro/' in el.text:
                    el.text = self.expand_macros(el.text)
                    changed = True
                if el.text and not self.refs_ok(el.text):
                    if parent is root:
                        # a whole resource whose value is a framework resource API 29 lacks: keep it, neutralised
                        el.text = '@null' if tag in ('item', 'drawable', 'color') and tag != 'color' else None
                        if tag == 'color':
                            el.text = '#00000000'
                        elif tag == 'dimen':
                            el.text = '0dp'
                        elif el.text is None:
                            el.text = '@null'
                        self.count('top-level value referencing unknown framework res neutralised')
                    else:
                        parent.remove(el)
                        self.count('item referencing unknown framework res removed')
                    changed = True
        if changed:
            tree.write(path, encoding='utf-8', xml_declaration=True)

    def fix_xml(self, path, dirname):
        try:
            tree = ET.parse(path)
        except ET.ParseError:
            return
        root = tree.getroot()
        changed = False
        # inline <aapt:attr name="android:drawable"><vector/></aapt:attr>: aapt1 does not know them,
        # extract each into its own file in the same folder and reference it
        parent_of = {c: p for p in root.iter() for c in p}
        n = 0
        for el in list(root.iter('{%s}attr' % AAPT_NS)):
            parent = parent_of[el]
            attr = el.get('name')
            child = next(iter(el), None)
            parent.remove(el)
            changed = True
            if child is None:
                continue
            n += 1
            base = os.path.splitext(os.path.basename(path))[0]
            new_name = '%s__inline%d' % (base, n)
            ET.ElementTree(child).write(os.path.join(os.path.dirname(path), new_name + '.xml'),
                                        encoding='utf-8', xml_declaration=True)
            typ = dirname.split('-')[0]
            if attr.startswith('android:'):
                parent.set('{%s}%s' % (ANDROID_NS, attr[8:]), '@%s/%s' % (typ, new_name))
            else:
                parent.set('{http://schemas.android.com/apk/res-auto}%s' % attr.split(':')[-1], '@%s/%s' % (typ, new_name))
            self.count('<aapt:attr> inline resource extracted')
        for el in root.iter():
            for k in list(el.attrib):
                v = el.attrib[k]
                if k.startswith('{%s}' % ANDROID_NS) and not self.known_attr(k[len(ANDROID_NS) + 2:]):
                    del el.attrib[k]
                    changed = True
                    self.count('android:X attribute unknown to API %d removed' % self.max_api)
                elif v.startswith('@id/'):
                    # aapt1 does not resolve forward references to ids that only appear later as @+id
                    el.attrib[k] = '@+id/' + v[4:]
                    changed = True
                    self.count('@id/ -> @+id/')
                elif '@macro/' in v:
                    el.attrib[k] = self.expand_macros(v)
                    changed = True
                elif not self.refs_ok(v):
                    del el.attrib[k]
                    changed = True
                    self.count('attribute referencing unknown framework res removed')
        if changed:
            tree.write(path, encoding='utf-8', xml_declaration=True)


def manifest_package(data):
    m = re.search(rb'package\s*=\s*"([^"]+)"', data)
    return m.group(1).decode() if m else None


def prepare_manifest(src, dest, a):
    """AGP-era manifests have no package= (it is the Gradle namespace), no <uses-sdk> (from build.gradle)
    and may use ${applicationId}: aapt1 and Robolectric need the first two, and no placeholders."""
    text = open(src, encoding='utf-8').read()
    text = text.replace('${applicationId}', a.package)
    m = re.search(r'<manifest\b[^>]*>', re.sub(r'<!--.*?-->', '', text, flags=re.S), re.S)
    tag = m.group(0)
    if not re.search(r'\spackage\s*=', tag):
        tag2 = tag[:-1] + ' package="%s">' % a.package
        text = text.replace(tag, tag2, 1)
        tag = tag2
    if '<uses-sdk' not in re.sub(r'<!--.*?-->', '', text, flags=re.S):
        text = text.replace(tag, tag + '\n    <uses-sdk android:minSdkVersion="%d" android:targetSdkVersion="%d" />'
                            % (a.min_sdk, a.target_sdk), 1)
    os.makedirs(os.path.dirname(dest), exist_ok=True)
    with open(dest, 'w', encoding='utf-8') as f:
        f.write(text)
    return dest


def write_build_config(a):
    """What AGP generates as <package>.BuildConfig (debug build)."""
    man = open(a.manifest, encoding='utf-8').read()
    vc = re.search(r'android:versionCode\s*=\s*"(\d+)"', man)
    vn = re.search(r'android:versionName\s*=\s*"([^"]*)"', man)
    d = os.path.join(a.java_out, *a.package.split('.'))
    os.makedirs(d, exist_ok=True)
    with open(os.path.join(d, 'BuildConfig.java'), 'w', encoding='utf-8') as f:
        f.write('package %s;\n\npublic final class BuildConfig {\n'
                '  public static final boolean DEBUG = Boolean.parseBoolean("true");\n'
                '  public static final String APPLICATION_ID = "%s";\n'
                '  public static final String BUILD_TYPE = "debug";\n'
                '  public static final int VERSION_CODE = %s;\n'
                '  public static final String VERSION_NAME = "%s";\n}\n'
                % (a.package, a.package, vc.group(1) if vc else '1', vn.group(1) if vn else '1.0'))


def parse_rtxt(text):
    """R.txt -> ({(type, name): value}, {styleable: [ids]}); index entries of styleables are in the first map."""
    table, arrays = {}, {}
    for line in text.splitlines():
        parts = line.split(' ', 3)
        if len(parts) < 4:
            continue
        kind, typ, name, value = parts
        if kind == 'int[]':
            arrays[name] = [int(x, 16) for x in re.findall(r'0x[0-9a-fA-F]+', value)]
        else:
            table[(typ, name)] = value.strip()
    return table, arrays


def write_library_r(pkg, texts, table, java_out):
    """R.java of one library package, like AGP makes it: the library's own symbols (R.txt in its AAR)
    with the ids of the final resource table; styleables re-sorted by final attr id."""
    types = {}
    lib_arrays = {}
    lib_index = {}
    for text in texts:
        t, arr = parse_rtxt(text)
        lib_arrays.update(arr)
        for (typ, name), value in t.items():
            if typ == 'styleable':
                lib_index[name] = int(value)
            else:
                types.setdefault(typ, {})[name] = table.get((typ, name), '0x0')
    body = []
    for typ in sorted(types):
        body.append('  public static final class %s {' % typ)
        for name, value in sorted(types[typ].items()):
            body.append('    public static final int %s = %s;' % (name, value))
        body.append('  }')
    if lib_arrays:
        body.append('  public static final class styleable {')
        for sname, old_ids in sorted(lib_arrays.items()):
            entries = []  # (final id, suffix)
            for iname, idx in lib_index.items():
                if not iname.startswith(sname + '_'):
                    continue
                suffix = iname[len(sname) + 1:]
                if idx >= len(old_ids) or (sname + '_' + suffix) != iname:
                    continue
                if old_ids[idx] and (old_ids[idx] >> 24) == 0x01:      # framework attr: id is fixed
                    fid = old_ids[idx]
                else:
                    fid = int(table.get(('attr', suffix), '0x0'), 16)
                entries.append((fid, suffix))
            # an index entry belongs to the longest matching styleable name (Foo_Bar_baz vs Foo_Bar)
            entries = [(fid, suf) for fid, suf in entries
                       if not any(o != sname and o.startswith(sname + '_') and (sname + '_' + suf).startswith(o + '_')
                                  for o in lib_arrays)]
            entries.sort(key=lambda e: (e[0] & 0xffffffff, e[1]))
            body.append('    public static final int[] %s = { %s };' % (sname, ', '.join('0x%x' % e[0] for e in entries)))
            for i, (fid, suf) in enumerate(entries):
                body.append('    public static final int %s_%s = %d;' % (sname, suf, i))
        body.append('  }')
    d = os.path.join(java_out, *pkg.split('.'))
    os.makedirs(d, exist_ok=True)
    with open(os.path.join(d, 'R.java'), 'w', encoding='utf-8') as f:
        f.write('/* generated by aar.py from the R.txt of the AAR(s) of this package */\n')
        f.write('package %s;\n\npublic final class R {\n%s\n}\n' % (pkg, '\n'.join(body)))


def inputs_digest(paths, extra):
    h = hashlib.sha1(extra.encode())
    for p in paths:
        if os.path.isfile(p):
            st = os.stat(p)
            h.update(('%s:%d:%d\n' % (p, st.st_size, st.st_mtime_ns)).encode())
        elif os.path.isdir(p):
            for dp, dn, fn in os.walk(p):
                dn.sort()
                for f in sorted(fn):
                    q = os.path.join(dp, f)
                    st = os.stat(q)
                    h.update(('%s:%d:%d\n' % (q, st.st_size, st.st_mtime_ns)).encode())
    return h.hexdigest()


def cmd_resources(a):
    t0 = time.time()
    out = os.path.abspath(a.out)
    apk = os.path.join(out, 'resources.ap_')
    aars = list_aars(a.aars)
    digest = inputs_digest(aars + [a.manifest, a.assets or '', os.path.abspath(__file__)] + a.res, repr(vars(a)))
    stamp = os.path.join(out, 'inputs.sha1')
    cfg_file = os.path.join(a.test_config_out, 'com', 'android', 'tools', 'test_config.properties')
    if (os.path.exists(stamp) and open(stamp).read() == digest and os.path.exists(apk)
            and os.path.isdir(a.java_out) and os.path.exists(cfg_file)):
        log('resources up to date, aapt skipped')
        return
    libroot = os.path.join(out, 'libres')
    shutil.rmtree(libroot, ignore_errors=True)
    public = framework_public(a.aapt, a.framework)
    fixer = Fixer(public, a.max_api)
    lib_res_dirs = []
    lib_rtxt = {}  # library package -> [R.txt text, ...]
    for aar in aars:
        name = os.path.basename(aar)[:-4]
        with zipfile.ZipFile(aar) as z:
            names = z.namelist()
            pkg = manifest_package(z.read('AndroidManifest.xml')) if 'AndroidManifest.xml' in names else None
            res_entries = [n for n in names if n.startswith('res/') and not n.endswith('/')]
            rtxt = z.read('R.txt').strip() if 'R.txt' in names else b''
            if res_entries:
                dest = os.path.join(libroot, name)
                for n in res_entries:
                    z.extract(n, dest)
                lib_res_dirs.append(os.path.join(dest, 'res'))
            if pkg and rtxt:
                lib_rtxt.setdefault(pkg, []).append(rtxt.decode('utf-8'))
    # the app's own res folders (several for a multi-module app: first one wins) go through the same
    # fixes, on a copy: they may use the same aapt2-only syntax
    shutil.rmtree(os.path.join(out, 'appres'), ignore_errors=True)
    app_res_dirs = []
    for i, r in enumerate(a.res):
        d = os.path.join(out, 'appres', str(i), 'res')
        if os.path.isdir(r):
            shutil.copytree(r, d)
        else:
            os.makedirs(d)
        app_res_dirs.append(d)
    for d in app_res_dirs + lib_res_dirs:
        fixer.collect_macros(d)
    for d in app_res_dirs + lib_res_dirs:
        fixer.fix_tree(d, d in app_res_dirs)
    for k, v in sorted(fixer.stats.items()):
        log('  preprocess: %-70s %d' % (k, v))

    extra = [p for p in (a.extra_packages or '').split(':') if p and p != a.package]
    if a.library_r == 'full':  # aapt's own way: every library package gets the complete R (big: ~2.5 MB each)
        extra += [p for p in sorted(lib_rtxt) if p not in extra and p != a.package]
    shutil.rmtree(a.java_out, ignore_errors=True)
    os.makedirs(a.java_out, exist_ok=True)
    os.makedirs(out, exist_ok=True)
    manifest = prepare_manifest(a.manifest, os.path.join(out, 'AndroidManifest.xml'), a)
    if a.build_config:
        write_build_config(a)
    cmd = [a.aapt, 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', manifest, '-I', a.framework, '-J', a.java_out, '-F', apk,
           '--output-text-symbols', out, '--custom-package', a.package]
    for d in app_res_dirs + lib_res_dirs:
        cmd += ['-S', d]
    if a.assets and os.path.isdir(a.assets):
        cmd += ['-A', a.assets]
    if extra:
        cmd += ['--extra-packages', ':'.join(extra)]
    with open(os.path.join(out, 'aapt-command.txt'), 'w') as f:
        f.write(' '.join(cmd) + '\n')
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode != 0:
        sys.stderr.write(r.stdout + r.stderr)
        sys.exit('aapt failed (exit %d); command in %s/aapt-command.txt' % (r.returncode, out))
    warnings = [l for l in (r.stdout + r.stderr).splitlines() if l.strip()]
    if warnings:
        with open(os.path.join(out, 'aapt-output.txt'), 'w') as f:
            f.write('\n'.join(warnings) + '\n')
    # R classes of the libraries: only the symbols of each library's R.txt, with the final ids
    table, styleables = parse_rtxt(open(os.path.join(out, 'R.txt'), encoding='utf-8').read())
    n_lib = 0
    for pkg, texts in sorted(lib_rtxt.items()):
        if pkg == a.package or pkg in extra:
            continue
        write_library_r(pkg, texts, table, a.java_out)
        n_lib += 1
    # Robolectric finds this on the test class path (what AGP writes with includeAndroidResources=true)
    os.makedirs(os.path.dirname(cfg_file), exist_ok=True)
    with open(cfg_file, 'w') as f:
        f.write('android_merged_manifest=%s\n' % manifest)
        f.write('android_merged_resources=%s\n' % os.path.abspath(a.res[0]))
        f.write('android_merged_assets=%s\n' % os.path.abspath(a.assets or os.path.join(out, 'assets')))
        f.write('android_resource_apk=%s\n' % apk)
        f.write('android_custom_package=%s\n' % a.package)
    with open(stamp, 'w') as f:
        f.write(digest)
    log('aapt: %d library res folders, full R for %d app packages, R from R.txt for %d library packages, %s (%d KB), %d output lines, %.1fs'
        % (len(lib_res_dirs), 1 + len(extra), n_lib, apk, os.path.getsize(apk) // 1024, len(warnings), time.time() - t0))


# ---------------------------------------------------------------- sources
def cmd_sources(a):
    excluded = set()
    for line in open(a.exclude, encoding='utf-8'):
        path = line.split('#', 1)[0].strip()
        if path:
            excluded.add(path)
    shutil.rmtree(a.dest, ignore_errors=True)
    n = 0
    for dp, dn, fn in os.walk(a.src):
        for f in fn:
            rel = os.path.relpath(os.path.join(dp, f), a.src).replace(os.sep, '/')
            if rel in excluded:
                continue
            os.makedirs(os.path.join(a.dest, os.path.dirname(rel)), exist_ok=True)
            shutil.copy2(os.path.join(dp, f), os.path.join(a.dest, rel))
            n += 1
    log('sources: %d files copied to %s, %d left out (%s)' % (n, a.dest, len(excluded), a.exclude))


def main():
    ap = argparse.ArgumentParser()
    sub = ap.add_subparsers(dest='cmd', required=True)
    c = sub.add_parser('classes')
    c.add_argument('--aars', required=True)
    c.add_argument('--dest', required=True)
    s = sub.add_parser('sources')
    s.add_argument('--src', required=True)
    s.add_argument('--exclude', required=True)
    s.add_argument('--dest', required=True)
    r = sub.add_parser('resources')
    r.add_argument('--aars', required=True)
    r.add_argument('--manifest', required=True)
    r.add_argument('--res', action='append', required=True, help='repeatable; the first has priority')
    r.add_argument('--assets')
    r.add_argument('--out', required=True)
    r.add_argument('--java-out', required=True)
    r.add_argument('--test-config-out', required=True)
    r.add_argument('--package', required=True)
    r.add_argument('--extra-packages', default='')
    r.add_argument('--aapt', default='aapt')
    r.add_argument('--framework', default='/usr/share/android-framework-res/framework-res.apk')
    r.add_argument('--max-api', type=int, default=29)
    r.add_argument('--min-sdk', type=int, default=21, help='put into the manifest when it has no <uses-sdk>')
    r.add_argument('--target-sdk', type=int, default=35, help='put into the manifest when it has no <uses-sdk>')
    r.add_argument('--build-config', action='store_true', help='write <package>.BuildConfig like AGP (debug)')
    r.add_argument('--library-r', choices=('rtxt', 'full'), default='rtxt',
                   help='rtxt: R of a library package = symbols of its R.txt (small, AGP-like); full: aapt --extra-packages')
    a = ap.parse_args()
    {'classes': cmd_classes, 'sources': cmd_sources, 'resources': cmd_resources}[a.cmd](a)


if __name__ == '__main__':
    main()
